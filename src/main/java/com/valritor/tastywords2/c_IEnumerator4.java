/*
 * Abstract enumerator base whose sole member returns the new instance.
 */
package com.valritor.tastywords2;

abstract class c_IEnumerator4{
	public final c_IEnumerator4 m_IEnumerator_new(){
		return this;
	}
}
