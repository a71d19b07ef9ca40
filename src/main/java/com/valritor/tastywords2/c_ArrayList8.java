/*
 * Keeps button references in a growable array, with a count of used slots, behind the list
 * interface it extends. Adding grows the array through p_EnsureCapacity, and reads are range
 * checked when m_rangeChecking is set. p_ToArray copies only the used slots.
 */
package com.valritor.tastywords2;

class c_ArrayList8 extends c_IList8
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList8 m_ArrayList_new2(int t_capacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_capacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_capacity];
		return this;
	}
	public final c_ArrayList8 m_ArrayList_new3(c_ICollection8 t_coll){
		super.m_IList_new();
		// The size is taken from the array p_ToArray returns, so every slot of that array counts
		// as used.
		m_elements=t_coll.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldcapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldcapacity){
			// Grows by half again plus one, for example from 10 to 16, or from 0 to 1, unless the
			// requested minimum is larger still.
			int t_newcapacity=t_oldcapacity*3/2+1;
			if(t_newcapacity<t_minCapacity){
				t_newcapacity=t_minCapacity;
			}
			m_elements=bb_std_lang.resize(m_elements,t_newcapacity,Object.class);
			m_modCount+=1;
		}
	}
	@Override public final boolean p_Add9(c_RoundedButton t_value){
		// Grows only when the next slot would fall past the array's end.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	@Override public final int p_Size(){
		return m_size;
	}
	@Override public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	@Override public final c_RoundedButton p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// Without range checking, an index between m_size and the capacity reads an unused slot.
		return bb_std_lang.as(c_RoundedButton.class,m_elements[t_index]);
	}
	@Override public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
