/*
 * Abstract list of IntObject items, also a collection, declaring size, an index range check and
 * removal by index.
 */
package com.valritor.tastywords2;

abstract class c_IList9 extends c_ICollection9{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList9 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract void p_RangeCheck(int t_index);
	public abstract c_IntObject p_RemoveAt(int t_index);
}
