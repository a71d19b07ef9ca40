package com.valritor.tastywords2;

// Map of JSON objects: a c_StringMap whose values are all c_JSONObject.
class c_StringMap4 extends c_StringMap{
	public final c_StringMap4 m_StringMap_new(){
		super.m_StringMap_new();
		return this;
	}
	public final void p_Set4(String t_key,c_JSONObject t_value){
		p_Set(t_key,t_value);
	}
	public final c_JSONObject p_Get(String t_key){
		return (c_JSONObject)super.p_Get(t_key);
	}
	public final c_MapKeys4 p_Keys(){
		return new c_MapKeys4().m_MapKeys_new(this);
	}
}
