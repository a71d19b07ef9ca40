/*
 * Keeps objects in a growable array with a count of used slots, behind the list interface it
 * extends. Removing from the middle moves the later elements down one place to keep the used slots
 * packed from zero, and each change bumps m_modCount.
 */
package com.valritor.tastywords2;

class c_ArrayList9 extends c_IList9
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList9 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new2(int t_capacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_capacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_capacity];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new3(c_ICollection9 t_coll){
		super.m_IList_new();
		m_elements=t_coll.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldcapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldcapacity){
			// From capacity 10 a larger minimum gives 16, and from 0 it gives 1, unless the
			// requested minimum is larger still.
			int t_newcapacity=t_oldcapacity*3/2+1;
			if(t_newcapacity<t_minCapacity){
				t_newcapacity=t_minCapacity;
			}
			m_elements=bb_std_lang.resize(m_elements,t_newcapacity,Object.class);
			m_modCount+=1;
		}
	}
	@Override public final int p_Size(){
		return m_size;
	}
	@Override public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	@Override public final c_IntObject p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_IntObject t_value=bb_std_lang.as(c_IntObject.class,m_elements[t_index]);
		// Shifts each later element one place left, so removing index 1 of [a,b,c] leaves [a,c].
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		// Clears the old last slot so the array holds no leftover reference past m_size.
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return t_value;
	}
	@Override public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
