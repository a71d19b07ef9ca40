/*
 * Node of the particle ring. The data constructor splices itself between t_pred and t_succ by
 * repointing both neighbours, while m_Node_new2 leaves the links null for the list's sentinel.
 */
package com.valritor.tastywords2;

class c_Node12{
	c_Node12 m__succ=null;
	c_Node12 m__pred=null;
	c_Particle m__data=null;
	public final c_Node12 m_Node_new(c_Node12 t_succ,c_Node12 t_pred,c_Particle t__data){
		m__succ=t_succ;
		m__pred=t_pred;
		t_succ.m__pred=this;
		t_pred.m__succ=this;
		m__data=t__data;
		return this;
	}
	public final c_Node12 m_Node_new2(){
		return this;
	}
	public final void p_Remove2(){
		// Its own links stay as they were, so a caller walking the ring can still move on to
		// m__succ.
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
