/*
 * Yields map keys in order, starting from a given node and stepping with each node's in-order
 * successor; a null start yields nothing.
 */
package com.valritor.tastywords2;

class c_KeyEnumerator4{
	c_Node m_node=null;
	public final c_KeyEnumerator4 m_KeyEnumerator_new(c_Node t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		c_Node t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node.m_key;
	}
}
