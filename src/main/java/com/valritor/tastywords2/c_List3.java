/*
 * Circular doubly linked list of Facebook API listeners around a sentinel head, with appending at
 * the tail, removal by reference and enumeration.
 */
package com.valritor.tastywords2;

class c_List3{
	c_Node11 m__head=null;
	public final c_List3 m_List_new(){
		m__head=new c_Node11().m_Node_new2();
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return this;
	}
	public final void p_AddLast3(c_IFacebookAPIListener t_data){
		new c_Node11().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final void p_RemoveEach3(c_IFacebookAPIListener t_value){
		// Unlinking inside the loop is fine, because p_Remove2 leaves the removed node's m__succ
		// as it was and the loop still steps forward; every node holding this reference is
		// removed.
		for(c_Node11 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
}
