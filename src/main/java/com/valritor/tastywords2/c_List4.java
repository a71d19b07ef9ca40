/*
 * Circular doubly linked list of particles around a sentinel head, with appending at the tail and
 * removal by reference.
 */
package com.valritor.tastywords2;

class c_List4{
	c_Node12 m__head=null;
	public final c_List4 m_List_new(){
		m__head=new c_Node12().m_Node_new2();
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return this;
	}
	public final void p_AddLast4(c_Particle t_data){
		new c_Node12().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final void p_Remove5(c_Particle t_value){
		// p_Remove2 keeps the removed node's m__succ, so the walk continues after an unlink and
		// removes every node with this reference.
		for(c_Node12 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
