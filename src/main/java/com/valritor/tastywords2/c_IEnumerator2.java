/*
 * Abstract enumerator base with just a constructor that returns itself.
 */
package com.valritor.tastywords2;

abstract class c_IEnumerator2{
	public final c_IEnumerator2 m_IEnumerator_new(){
		return this;
	}
}
