/*
 * Abstract comparator whose single abstract method compares two objects to an int.
 */
package com.valritor.tastywords2;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
