package com.valritor.tastywords2;

// The director's scene stack: only read (bb_director never fills it).
class c_ArrayList7 extends c_IList7{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final int p_Size(){
		return m_size;
	}
	public final c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			bb_assert.g_AssertRange(t_index,m_size);
		}
		return (c_Scene)m_elements[t_index];
	}
}
