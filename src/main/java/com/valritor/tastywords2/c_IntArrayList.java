/*
 * Int list that boxes each added int in an IntObject, growing capacity first and counting the
 * change in modCount.
 */
package com.valritor.tastywords2;

class c_IntArrayList extends c_ArrayList9{
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final void p_AddInt(int t_value){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=new c_IntObject().m_IntObject_new(t_value);
		m_size+=1;
		m_modCount+=1;
	}
}
