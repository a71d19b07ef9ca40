/*
 * Holds one entry of a linked binary tree with a string key, a boolean value, an int color and
 * parent links, and uses those links to find the next node in in-order sequence.
 */
package com.valritor.tastywords2;

class c_Node8 extends Object{
	public c_Node8 m_right=null;
	// In-order successor in the tree
	public c_Node8 p_NextNode(){
		// If there is a right subtree, the successor is its leftmost node.
		c_Node8 t_node=m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		// Otherwise climb while coming up from a right child; the first ancestor reached from a
		// left child is next, and null means this was the last node.
		t_node=this;
		c_Node8 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public c_Node8 m_left=null;
	public c_Node8 m_parent=null;
	public String m_key="";
	public boolean m_value=false;
	public c_Node8 m_Node_new(String t_key,boolean t_value,int t_color,c_Node8 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public c_Node8 m_Node_new2(){
		return this;
	}
	public int m_color=0;
}
