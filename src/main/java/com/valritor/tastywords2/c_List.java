/*
 * Circular doubly linked list of JSON items. The head is a sentinel with no data, so an empty list
 * is the head pointing at itself, and a walk ends when it gets back to the head.
 */
package com.valritor.tastywords2;

// Ring of nodes around a head sentinel.
class c_List{
	c_Node2 m__head=null;
	public final c_List m_List_new(){
		m__head=new c_Node2().m_Node_new2();
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return this;
	}
	public final void p_AddLast(c_JSONDataItem t_data){
		// The new node links itself between the current last node and the head, which puts it at
		// the tail.
		new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final int p_Count(){
		int t_count=0;
		// Counting walks the whole ring on each call, so it takes time in proportion to the
		// length.
		for(c_Node2 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_count+=1;
		}
		return t_count;
	}
}
