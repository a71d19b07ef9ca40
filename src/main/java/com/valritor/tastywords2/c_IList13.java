/*
 * Abstract indexed list of MarkerData with size, get, modCount and range-check flag.
 */
package com.valritor.tastywords2;

abstract class c_IList13{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList13 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_MarkerData p_Get2(int t_index);
}
