package com.valritor.tastywords2;

// Stands in for the analytics and remote-config service: logged events are kept in a list, and
// remote-config keys are answered from the in-app defaults.
class c_FirebaseClient{
	java.util.List<String> m_events=new java.util.ArrayList<String>();
	c_JSONObject m_defaults=new c_JSONObject().m_JSONObject_new();
	public final c_FirebaseClient m_FirebaseClient_new(){
		// Minutes until the next rewarded video; whether predicted non-spenders skip that wait.
		m_defaults.p_AddPrim2("rewarded_ad_freq",30);
		m_defaults.p_AddPrim("pred_not_spend",false);
		return this;
	}
	public final void p_logEventSpendVirtualCurrency(String t_itemName,String t_currency,int t_value,String t_level){
		m_events.add("spend_virtual_currency "+t_itemName+" "+t_currency+" "+t_value+" "+t_level);
	}
	public final void p_logEventLevelUp(int t_level,String t_character){
		m_events.add("level_up "+t_level+" "+t_character);
	}
	public final boolean p_rcGetBool(String t_key){
		return m_defaults.p_GetItem5(t_key,false);
	}
	public final int p_rcGetInt(String t_key){
		return m_defaults.p_GetItem3(t_key,0);
	}
}
