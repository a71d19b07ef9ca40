/*
 * Abstract list base holding only a range-check flag and a constructor.
 */
package com.valritor.tastywords2;

abstract class c_IList16{
	boolean m_rangeChecking=true;
	public final c_IList16 m_IList_new(){
		return this;
	}
}
