/*
 * Abstract list of rounded buttons, also a collection, that declares size, indexed get, add and an
 * index range check.
 */
package com.valritor.tastywords2;

abstract class c_IList8 extends c_ICollection8{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList8 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_RoundedButton p_Get2(int t_index);
	public abstract boolean p_Add9(c_RoundedButton t_value);
	public abstract void p_RangeCheck(int t_index);
}
