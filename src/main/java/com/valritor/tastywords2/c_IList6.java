/*
 * Abstract indexed list of Node2d with size, get, modCount and range-check flag.
 */
package com.valritor.tastywords2;

abstract class c_IList6{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList6 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int t_index);
}
