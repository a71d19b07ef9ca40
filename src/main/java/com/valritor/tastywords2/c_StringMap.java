/*
 * Map from strings to JSON items held as a binary search tree with parent links, ordered by
 * String.compareTo. p_Set walks down to replace an equal key or attach a new leaf, and p_Remove
 * unlinks a node with at most one child. Enumeration starts at the leftmost node, giving ascending
 * key order.
 */
package com.valritor.tastywords2;

// Binary tree ordered by key (not balanced).
class c_StringMap{
	c_Node m_root=null;
	public c_StringMap m_StringMap_new(){
		return this;
	}
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while(t_node!=null){
			// A null key is not accepted: calling compareTo on it throws.
			int t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp==0){
				break;
			}
			t_node=t_cmp<0?t_node.m_left:t_node.m_right;
		}
		return t_node;
	}
	public c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		// Both an absent key and a key stored with a null value give null.
		return t_node==null?null:t_node.m_value;
	}
	public final void p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_parent=null;
		c_Node t_node=m_root;
		// t_cmp keeps the last comparison so the new leaf goes on the side the search left from.
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return;
			}
			t_parent=t_node;
			t_node=t_cmp<0?t_node.m_left:t_node.m_right;
		}
		t_node=new c_Node().m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
	}
	public final void p_Remove(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if(t_node==null){
			return;
		}
		if(t_node.m_left!=null && t_node.m_right!=null){
			// Two children: the successor's entry moves here and the successor is unlinked instead.
			c_Node t_next=t_node.p_NextNode();
			t_node.m_key=t_next.m_key;
			t_node.m_value=t_next.m_value;
			t_node=t_next;
		}
		// Here t_node has at most one child, which takes its place under the parent.
		c_Node t_child=t_node.m_left!=null?t_node.m_left:t_node.m_right;
		c_Node t_parent=t_node.m_parent;
		// Nodes keep parent pointers, so the promoted child's link must move up with it.
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
		if(t_parent==null){
			m_root=t_child;
		}else if(t_parent.m_left==t_node){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
	}
	public final c_Node p_FirstNode(){
		c_Node t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
}
