package com.valritor.tastywords2;

/**
 * Walks a c_ArrayList15 by index, reading its array and size directly. p_CheckConcurrency runs
 * before each step, and m_expectedModCount is taken from the list at construction.
 */
class c_ArrayListEnumerator5 extends c_ListEnumerator5
{
	c_ArrayList15 m_alst=null;
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new(c_ArrayList15 t_list){
		super.m_ListEnumerator_new(t_list);
		m_alst=t_list;
		m_expectedModCount=t_list.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		// Reads the size at each call, so the end moves if the list changes size.
		return m_index<m_alst.m_size;
	}
	public final c_GridTile p_NextObject(){
		p_CheckConcurrency();
		// Saves the index being returned before moving the cursor past it.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_GridTile.class,m_alst.m_elements[m_lastIndex]);
	}
}
