/*
 * String-to-string binary search tree used only to insert new keys and walk them in ascending
 * order from the leftmost node.
 */
package com.valritor.tastywords2;

class c_StringMap5{
	c_Node5 m_root=null;
	public final c_StringMap5 m_StringMap_new(){
		return this;
	}
	// Adds only a new key; an existing entry stays.
	public final boolean p_Add4(String t_key,String t_value){
		c_Node5 t_parent=null;
		c_Node5 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp==0){
				// false tells the caller the key was already present.
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp<0?t_node.m_left:t_node.m_right;
		}
		t_node=new c_Node5().m_Node_new(t_key,t_value,0,t_parent);
		// An empty tree takes the node as its root; otherwise it hangs on the side of the last
		// comparison.
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
		return true;
	}
	public final c_Node5 p_FirstNode(){
		c_Node5 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator5 p_ObjectEnumerator(){
		return new c_NodeEnumerator5().m_NodeEnumerator_new(p_FirstNode());
	}
}
