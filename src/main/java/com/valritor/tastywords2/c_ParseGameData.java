/*
 * p_load clears all local state and sends a GET filtered by the current user's id.
 * p_initFromLoadResponse takes a reply to such a request: it adopts the first result's values and
 * id, or, when there are none, POSTs a new object for the user. p_AddPrim2 writes to both this
 * object and m_dirty, and p_save PUTs only m_dirty to the stored id.
 */
package com.valritor.tastywords2;

// The user's game data object; what p_AddPrim2 sets is kept in m_dirty for p_save.
class c_ParseGameData extends c_JSONObject{
	c_ParseClient m__client=null;
	c_JSONObject m_dirty=null;
	String m__id="";
	public final c_ParseGameData m_ParseGameData_new(c_ParseClient t_client){
		super.m_JSONObject_new();
		m__client=t_client;
		m_dirty=new c_JSONObject().m_JSONObject_new();
		return this;
	}
	public final void p_load(){
		m__id="";
		p_Clear();
		m_dirty.p_Clear();
		c_StringMap5 t_qs=new c_StringMap5().m_StringMap_new();
		t_qs.p_Add4("where",p_userJSON());
		p_request("GET","",t_qs).p_Send();
	}
	public final String p_userJSON(){
		// The same JSON serves as the where filter when looking up and as the body when creating.
		return "{\"user\":\""+m__client.m_me.p_id()+"\"}";
	}
	public final c_ParseRequest p_request(String t_verb,String t_id,c_StringMap5 t_qs){
		return new c_ParseRequest().m_ParseRequest_new(t_verb,"/classes",m__client,t_qs,m__client.m__gameClassName,t_id);
	}
	public final void p_initFromLoadResponse(c_JSONObject t_response){
		c_JSONArray t_results=bb_std_lang.as(c_JSONArray.class,t_response.p_GetItem("results"));
		if(t_results!=null && t_results.p_Size()>0){
			// The first result's value map is shared, not copied, and p_setId(this) then reads
			// objectId from those adopted values.
			m_values=bb_std_lang.as(c_JSONObject.class,t_results.p_Get(0)).m_values;
			p_setId(this);
		}else{
			p_request("POST","",null).p_Send2(p_userJSON(),"application/json","utf8");
		}
	}
	public final void p_setId(c_JSONObject t_response){
		m__id=t_response.p_GetItem2("objectId","");
	}
	public final boolean p_isInitialized(){
		return m__id.length()>0;
	}
	public final boolean p_isRedeemed(String t_promoCode){
		// A promo counts as redeemed only when its key holds 1, with 0 as the default.
		return p_GetItem3("promo_"+t_promoCode,0)==1;
	}
	public final void p_redeem(String t_promoCode){
		p_AddPrim2("promo_"+t_promoCode,1);
		p_save();
	}
	public final void p_save(){
		// Only p_load clears m_dirty, so each save resends every key set since the last load.
		p_request("PUT",m__id,null).p_Send2(m_dirty.p_ToJSONString(),"application/json","utf8");
	}
	@Override public void p_AddPrim2(String t_key,int t_value){
		super.p_AddPrim2(t_key,t_value);
		m_dirty.p_AddPrim2(t_key,t_value);
	}
}
