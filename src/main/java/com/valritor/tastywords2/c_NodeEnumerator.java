/*
 * Walks c_Node objects in p_NextNode order from a start node. p_NextObject returns the current
 * node and then advances, so call it only while p_HasNext is true.
 */
package com.valritor.tastywords2;

class c_NodeEnumerator extends Object{
	public c_Node m_node=null;
	public c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node){
		this.m_node=t_node;
		return this;
	}
	public boolean p_HasNext(){
		return m_node!=null;
	}
	public c_Node p_NextObject(){
		c_Node t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t;
	}
	public c_NodeEnumerator m_NodeEnumerator_new2(){
		return this;
	}
}
