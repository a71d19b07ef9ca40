/*
 * Node of the JSON item ring; the data constructor inserts itself between t_pred and t_succ, and
 * m_Node_new2 leaves the links null for the sentinel.
 */
package com.valritor.tastywords2;

class c_Node2{
	c_Node2 m__succ=null;
	c_Node2 m__pred=null;
	c_JSONDataItem m__data=null;
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_JSONDataItem t__data){
		m__succ=t_succ;
		m__pred=t_pred;
		t_succ.m__pred=this;
		t_pred.m__succ=this;
		m__data=t__data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
