/*
 * Abstract indexed list of GridTile with size, get, modCount and range-check flag.
 */
package com.valritor.tastywords2;

abstract class c_IList15{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList15 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_GridTile p_Get2(int t_index);
}
