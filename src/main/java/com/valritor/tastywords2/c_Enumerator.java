/*
 * Iterates a circular linked list of JSON data items with a sentinel head. p_HasNext advances past
 * any node whose successor no longer points back to it, and stops at the head. Call it before each
 * p_NextObject, which does not skip.
 */
package com.valritor.tastywords2;

class c_Enumerator{
	c_List m__list=null;
	c_Node2 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List t_list){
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
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
	public c_Enumerator m_Enumerator_new2(){
		return this;
	}
}
