/*
 * Growable array list of c_WordData with append, size and get. Get checks the range only when
 * m_rangeChecking is set, and each append increments m_modCount.
 */
package com.valritor.tastywords2;

class c_ArrayList12 extends c_IList12{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList12 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_Add12(c_WordData t_value){
		if(m_size==m_elements.length){
			// Growth is half plus one: 10 slots become 16, then 25.
			m_elements=bb_std_lang.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
		m_modCount+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_WordData p_Get2(int t_index){
		if(m_rangeChecking){
			bb_assert.g_AssertRange(t_index,m_size);
		}
		return (c_WordData)m_elements[t_index];
	}
}
