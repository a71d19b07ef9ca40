/*
 * JSON object over a string map. The typed getters return the given default when a key is absent
 * or holds JSON null. The adders wrap values in primitives carrying the matching type code, and
 * ToJSONString writes the entries back with quoted keys.
 */
package com.valritor.tastywords2;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=null;
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=1;
		m_values=new c_StringMap().m_StringMap_new();
		return this;
	}
	public c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	// Missing keys and JSON nulls give the default.
	public boolean p_isMissing(String t_key){
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item==null || t_item.m_dataType==7;
	}
	public String p_GetItem2(String t_key,String t_default){
		return p_isMissing(t_key)?t_default:p_GetItem(t_key).p_ToString();
	}
	/**
	 * A present, non-null item goes through its own ToInt and never gives t_default; the base
	 * item's ToInt returns 0.
	 */
	public int p_GetItem3(String t_key,int t_default){
		return p_isMissing(t_key)?t_default:p_GetItem(t_key).p_ToInt();
	}
	public float p_GetItem4(String t_key,float t_default){
		return p_isMissing(t_key)?t_default:p_GetItem(t_key).p_ToFloat();
	}
	public boolean p_GetItem5(String t_key,boolean t_default){
		return p_isMissing(t_key)?t_default:p_GetItem(t_key).p_ToBool();
	}
	public void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,new c_JSONPrimitive().m_JSONPrimitive_new(6,String.valueOf(t_value)));
	}
	public void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,new c_JSONPrimitive().m_JSONPrimitive_new(4,String.valueOf(t_value)));
	}
	public void p_AddPrim4(String t_key,String t_value){
		p_AddItem(t_key,new c_JSONPrimitive().m_JSONPrimitive_new(5,t_value));
	}
	public void p_AddItem(String t_key,c_JSONDataItem t_value){
		m_values.p_Set(t_key,t_value);
	}
	public void p_RemoveItem(String t_key){
		m_values.p_Remove(t_key);
	}
	/**
	 * True even for a key that holds JSON null, unlike isMissing.
	 */
	public boolean p_Contains(String t_key){
		return p_GetItem(t_key)!=null;
	}
	public boolean p_isWrongTypeOrMissing(String t_key,int t_dataType){
		c_JSONDataItem t_item=p_GetItem(t_key);
		// A JSON null counts as the wrong type unless type 7 is asked for.
		return t_item==null || t_item.m_dataType!=t_dataType;
	}
	public void p_Clear(){
		// A new empty map replaces the old one.
		m_values=new c_StringMap().m_StringMap_new();
	}
	// Keys in sorted order.
	public String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder("{");
		c_NodeEnumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node t_node=t_.p_NextObject();
			// A comma goes before every entry except the first, found by the buffer holding more
			// than the opening brace.
			t_out.append(t_out.length()>1?",":"").append(c_JSONData.m_Quote(t_node.m_key)).append(":").append(t_node.m_value.p_ToJSONString());
		}
		return t_out.append("}").toString();
	}
}
