/*
 * Abstract collection whose only member returns its elements as an Object array.
 */
package com.valritor.tastywords2;

abstract class c_ICollection8{
	public abstract Object[] p_ToArray();
}
