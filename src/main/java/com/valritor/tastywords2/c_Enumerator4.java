/*
 * Iterates a circular linked list of parse callbacks from the sentinel head, skipping nodes not
 * linked back by their successor in p_HasNext. Call p_HasNext before each p_NextObject.
 */
package com.valritor.tastywords2;

class c_Enumerator4{
	c_List2 m__list=null;
	c_Node6 m__curr=null;
	public final c_Enumerator4 m_Enumerator_new(c_List2 t_list){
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
	public final c_IParseCallback p_NextObject(){
		c_IParseCallback t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
	public c_Enumerator4 m_Enumerator_new2(){
		return this;
	}
}
