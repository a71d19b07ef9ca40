/*
 * Holds one string-keyed entry of a linked binary tree: a c_ArrayList value, an int color, and
 * parent and child links; m_Node_new sets everything except the children.
 */
package com.valritor.tastywords2;

class c_Node3 extends Object{
	public c_Node3 m_right=null;
	public c_Node3 m_left=null;
	public c_Node3 m_parent=null;
	public String m_key="";
	public c_ArrayList m_value=null;
	public int m_color=0;
	public c_Node3 m_Node_new(String t_key,c_ArrayList t_value,int t_color,c_Node3 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public c_Node3 m_Node_new2(){
		return this;
	}
}
