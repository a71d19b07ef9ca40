/*
 * Abstract enumerator base; the constructor returning itself is all it has.
 */
package com.valritor.tastywords2;

abstract class c_IEnumerator5{
	public final c_IEnumerator5 m_IEnumerator_new(){
		return this;
	}
}
