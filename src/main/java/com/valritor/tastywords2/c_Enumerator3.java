/*
 * Walks a stack's data array by index. p_HasNext rereads the length on every call, so shrinking
 * the stack ends iteration earlier. p_NextObject returns the element before the incremented index.
 */
package com.valritor.tastywords2;

class c_Enumerator3{
	c_Stack3 m_stack=null;
	int m_index=0;
	public final c_Enumerator3 m_Enumerator_new(c_Stack3 t_stack){
		m_stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
	public c_Enumerator3 m_Enumerator_new2(){
		return this;
	}
}
