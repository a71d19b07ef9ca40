/*
 * Abstract enumerator base; its only member is a constructor returning itself.
 */
package com.valritor.tastywords2;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
}
