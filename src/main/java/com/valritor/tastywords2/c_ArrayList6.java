package com.valritor.tastywords2;

class c_ArrayList6 extends c_IList6{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_Add6(c_Node2d t_value){
		// A full array grows by half plus one, as in c_ArrayList8.
		if(m_size==m_elements.length){
			m_elements=bb_std_lang.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
		m_modCount+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			bb_assert.g_AssertRange(t_index,m_size);
		}
		return (c_Node2d)m_elements[t_index];
	}
	public final c_Node2d p_RemoveAt(int t_index){
		c_Node2d t_value=p_Get2(t_index);
		// The tail shifts left by one and the vacated last slot is nulled.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_value;
	}
	public final boolean p_Remove6(c_Node2d t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_value){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	// Stable: equal elements keep their order.
	public final void p_Sort(c_IComparator t_comparator){
		java.util.Arrays.sort(m_elements,0,m_size,t_comparator::p_Compare3);
		m_modCount+=1;
	}
}
