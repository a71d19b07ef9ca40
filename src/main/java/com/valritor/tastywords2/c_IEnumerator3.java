/*
 * Abstract enumerator base holding only a self-returning constructor.
 */
package com.valritor.tastywords2;

abstract class c_IEnumerator3{
	public final c_IEnumerator3 m_IEnumerator_new(){
		return this;
	}
}
