/*
 * Holds the server config as a JSON object and picks out this game's promos. p_init adopts the
 * reply's "params" entries as this object's own values. It then keeps each promo whose appId
 * matches the game class, whose id is non-empty, and whose market list, if any, includes this
 * market; those promos go into m_promos by id.
 */
package com.valritor.tastywords2;

class c_ParseConfig extends c_JSONObject{
	public c_ParseConfig m_ParseConfig_new(c_ParseClient t_parseClient){
		super.m_JSONObject_new();
		this.m_parseClient=t_parseClient;
		this.m_promos=(new c_StringMap4().m_StringMap_new());
		return this;
	}
	public c_ParseClient m_parseClient=null;
	public boolean p_isInitialized(){
		return m_initResponseReceived;
	}
	public c_StringMap4 m_promos=null;
	public c_ParseConfig m_ParseConfig_new2(){
		super.m_JSONObject_new();
		return this;
	}
	public void p_init(c_JSONObject t_response){
		// A reply without a usable "params" entry changes nothing and leaves the config
		// uninitialized.
		if(t_response.p_isWrongTypeOrMissing("params",1)){
			return;
		}
		// The flag is set before promos are parsed, so the config counts as initialized even when
		// there are no promos.
		m_initResponseReceived=true;
		// This object now shares the params' value map, so its lookups, including "promos" below,
		// read params keys.
		m_values=bb_std_lang.as(c_JSONObject.class,t_response.p_GetItem("params")).m_values;
		if(p_isWrongTypeOrMissing("promos",2)){
			return;
		}
		c_JSONArray t_jsonPromos=bb_std_lang.as(c_JSONArray.class,p_GetItem("promos"));
		c_Enumerator t_=t_jsonPromos.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONObject t_jsonPromo=bb_std_lang.as(c_JSONObject.class,t_.p_NextObject());
			// Only promos for this game
			if(t_jsonPromo==null || t_jsonPromo.p_GetItem2("appId","").compareTo(m_parseClient.m__gameClassName)!=0){
				continue;
			}
			String t_promoId=t_jsonPromo.p_GetItem2("id","");
			if(t_promoId.length()==0){
				continue;
			}
			// A promo with a market list must include this market
			if(!t_jsonPromo.p_isWrongTypeOrMissing("markets",2) && !bb_std_lang.as(c_JSONArray.class,t_jsonPromo.p_GetItem("markets")).p_Contains3(m_parseClient.m__marketId)){
				continue;
			}
			// A promo with no usable market list is kept for every market.
			m_promos.p_Set4(t_promoId,t_jsonPromo);
		}
	}
	public boolean m_initResponseReceived=false;
}
