/*
 * A node of a doubly linked list that carries a c_IParseCallback; m_Node_new splices it between
 * the given neighbours, and p_Remove2 joins those neighbours back together.
 */
package com.valritor.tastywords2;

class c_Node6 extends Object{
	public c_Node6 m__succ=null;
	public int p_Remove2(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	public c_Node6 m__pred=null;
	public c_IParseCallback m__data=null;
	public c_Node6 m_Node_new(c_Node6 t_succ,c_Node6 t_pred,c_IParseCallback t__data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// Both neighbours must be non-null, because their links are rewritten here.
		t_succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t__data;
		return this;
	}
	public c_Node6 m_Node_new2(){
		return this;
	}
}
