/*
 * Each enumeration starts again from the map's first node, so keys come in the nodes' successor
 * order.
 */
package com.valritor.tastywords2;

// Key view of a c_StringMap4.
class c_MapKeys4{
	c_StringMap4 m_map=null;
	public final c_MapKeys4 m_MapKeys_new(c_StringMap4 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator4 p_ObjectEnumerator(){
		return new c_KeyEnumerator4().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
