/*
 * Walks c_Node5 entries from a start node, handing out each node and moving on with its
 * p_NextNode; a null start gives an empty walk.
 */
package com.valritor.tastywords2;

class c_NodeEnumerator5{
	c_Node5 m_node=null;
	public final c_NodeEnumerator5 m_NodeEnumerator_new(c_Node5 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Node5 p_NextObject(){
		c_Node5 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node;
	}
}
