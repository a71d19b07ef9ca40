/*
 * An empty product record; its constructor sets nothing and returns itself.
 */
package com.valritor.tastywords2;

class c_Product{
	public final c_Product m_Product_new(){
		return this;
	}
}
