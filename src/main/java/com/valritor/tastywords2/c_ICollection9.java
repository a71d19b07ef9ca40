/*
 * Abstract collection whose one member gives its elements as an Object array.
 */
package com.valritor.tastywords2;

abstract class c_ICollection9{
	public abstract Object[] p_ToArray();
}
