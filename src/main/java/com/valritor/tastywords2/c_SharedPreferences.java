package com.valritor.tastywords2;

// Key-value store kept as JSON in the host's state storage.
class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		c_JSONObject t_stored=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(bb_app.g_LoadState()));
		if(t_stored!=null){
			m_values=t_stored.m_values;
		}
		return this;
	}
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
