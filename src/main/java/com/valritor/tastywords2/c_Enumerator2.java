/*
 * Iterates a circular linked list of Facebook API listeners through its sentinel head. p_HasNext
 * skips any node whose successor no longer links back to it and ends at the head. p_NextObject
 * returns the current item without that check.
 */
package com.valritor.tastywords2;

class c_Enumerator2{
	c_List3 m__list=null;
	c_Node11 m__curr=null;
	public final c_Enumerator2 m_Enumerator_new(c_List3 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_IFacebookAPIListener p_NextObject(){
		c_IFacebookAPIListener t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
	public c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
}
