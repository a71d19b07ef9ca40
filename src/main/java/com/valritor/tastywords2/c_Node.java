package com.valritor.tastywords2;

class c_Node{
	c_Node m_right=null;
	c_Node m_left=null;
	c_Node m_parent=null;
	String m_key="";
	c_JSONDataItem m_value=null;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,c_Node t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
	// In-order successor: leftmost of the right subtree, else the first parent reached from a left child.
	public final c_Node p_NextNode(){
		c_Node t_node=m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node t_parent=m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
