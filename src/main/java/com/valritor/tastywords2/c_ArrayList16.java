/*
 * Growable list of c_Particle with append and with removal by index, by reference or from the end.
 * None of its methods change m_modCount.
 */
package com.valritor.tastywords2;

class c_ArrayList16 extends c_IList16{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList16 m_ArrayList_new(){
		super.m_IList_new();
		return this;
	}
	public final void p_Add16(c_Particle t_value){
		if(m_size==m_elements.length){
			m_elements=bb_std_lang.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Particle p_RemoveAt(int t_index){
		if(m_rangeChecking){
			bb_assert.g_AssertRange(t_index,m_size);
		}
		c_Particle t_value=(c_Particle)m_elements[t_index];
		// Shifts the tail left by one slot: removing index 1 from a list of size 4 moves two
		// elements. The freed last slot is then nulled.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		return t_value;
	}
	public final boolean p_Remove5(c_Particle t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Matches by reference and removes only the first occurrence.
			if(m_elements[t_i]==t_value){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	public final c_Particle p_RemoveLast(){
		// Callers need a non-empty list, since size 0 gives index -1.
		return p_RemoveAt(m_size-1);
	}
}
