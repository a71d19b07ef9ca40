/*
 * JSON array kept as a linked list of items, with helpers to append an int, find an int, fetch by
 * position and write itself back as JSON text.
 */
package com.valritor.tastywords2;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=null;
	public final c_JSONArray m_JSONArray_new(){
		m_dataType=2;
		m_values=new c_List().m_List_new();
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_value){
		m_values.p_AddLast(t_value);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem(new c_JSONPrimitive().m_JSONPrimitive_new(4,String.valueOf(t_value)));
	}
	// True when an int item holds t_value.
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_item=t_.p_NextObject();
			// Only int items are compared, so a float item holding 3.0 does not match 3.
			if(t_item.m_dataType==4 && t_item.p_ToInt()==t_value){
				return true;
			}
		}
		return false;
	}
	public final int p_Size(){
		return m_values.p_Count();
	}
	/**
	 * Walks from the head, so a get costs index steps; the index must be below Size.
	 */
	public final c_JSONDataItem p_Get(int t_index){
		c_Node2 t_node=m_values.m__head.m__succ;
		for(int t_i=0;t_i<t_index;t_i=t_i+1){
			t_node=t_node.m__succ;
		}
		return t_node.m__data;
	}
	public final String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder("[");
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// A comma goes before every item except the first, detected by the buffer holding more
			// than the opening bracket.
			t_out.append(t_out.length()>1?",":"").append(t_.p_NextObject().p_ToJSONString());
		}
		return t_out.append("]").toString();
	}
}
