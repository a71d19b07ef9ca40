/*
 * Enumerates a c_IList15 by index, returning c_GridTile elements, and calls g_AssertError when the
 * list's m_modCount changes after construction.
 */
package com.valritor.tastywords2;

class c_ListEnumerator5 extends c_IEnumerator5{
	c_IList15 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator5 m_ListEnumerator_new(c_IList15 t_lst){
		super.m_IEnumerator_new();
		this.m_lst=t_lst;
		// The modification count is captured once here. p_CheckConcurrency compares against this
		// snapshot for the whole life of the enumerator.
		this.m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator5 m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(this.m_lst.m_modCount!=this.m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		this.p_CheckConcurrency();
		return this.m_index<this.m_lst.p_Size();
	}
	public c_GridTile p_NextObject(){
		this.p_CheckConcurrency();
		this.m_lastIndex=this.m_index;
		this.m_index+=1;
		return this.m_lst.p_Get2(this.m_lastIndex);
	}
}
