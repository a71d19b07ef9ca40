/*
 * Wraps the native Facebook API, registering itself as the listener in the constructor, and keeps
 * a user record current from incoming events. onComplete updates m_user by event type: type 1
 * stores the response as the access token, type 3 fills profile fields when it answers the latest
 * /me request, and type 2 clears the user. Every completion, error and cancel is then forwarded to
 * the optional callback. So the callback sees the already-updated user.
 */
package com.valritor.tastywords2;

class c_FacebookClient extends FacebookAPIListener{
	c_IFacebookAPIListener m__callback=null;
	FacebookAPI m__nativeAPI=null;
	String m_appId="";
	/**
	 * Default permissions, used by init and login whenever the caller passes an empty array.
	 */
	String[] m__permissions=new String[]{"public_profile","email"};
	/**
	 * Holds the id of the latest /me request, so that only its type 3 response is parsed as the
	 * profile.
	 */
	int m__meReqId=0;
	c_FacebookUser m_user=new c_FacebookUser().m_FacebookUser_new();
	public final c_FacebookClient m_FacebookClient_new(String t_appId,String[] t_permissions,c_IFacebookAPIListener t_callback){
		m__callback=t_callback;
		m__nativeAPI=new FacebookAPI();
		m_appId=t_appId;
		if(bb_std_lang.length(t_permissions)!=0){
			m__permissions=t_permissions;
		}
		m__nativeAPI.init(t_appId,m__permissions,this);
		return this;
	}
	public final boolean p_isValidSession(){
		return m__nativeAPI.isValidSession();
	}
	/**
	 * Sends nothing without a valid session, so m__meReqId keeps its previous value.
	 */
	public final void p_getMe(){
		if(p_isValidSession()){
			m__meReqId=m__nativeAPI.request("/me",new String[][]{new String[]{"fields","id,name,email,token_for_business"}},"GET",this);
		}
	}
	public final void p_enableAutoLogAppEvents(boolean t_enabled){
		m__nativeAPI.enableAutoLogAppEvents(t_enabled);
	}
	public final c_JSONObject p_stringToJSONObject(String t_json){
		return bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_json));
	}
	public void onComplete(int t_requestID,int t_eventType,String t_title,String t_message,String t_responseString){
		super.onComplete(t_requestID,t_eventType,t_title,t_message,t_responseString);
		if(t_eventType==1){
			m_user.m_accessToken=t_responseString;
		}else{
			if(t_eventType==3){
				if(t_requestID==m__meReqId){
					c_JSONObject t_jObj=p_stringToJSONObject(t_responseString);
					// A response that does not parse as a JSON object leaves the user unchanged,
					// but the callback still runs.
					if(t_jObj!=null){
						m_user.m_idForApp=t_jObj.p_GetItem2("id","");
						m_user.m_name=t_jObj.p_GetItem2("name","");
						m_user.m_email=t_jObj.p_GetItem2("email","");
						m_user.m_tokenForBusiness=t_jObj.p_GetItem2("token_for_business","");
						m_user.m_accessToken=m__nativeAPI.getToken();
					}
				}
			}else{
				if(t_eventType==2){
					m_user.p_clear();
				}
			}
		}
		if(m__callback!=null){
			m__callback.p_onFacebookResponse(t_requestID,t_eventType,t_title,t_message,t_responseString);
		}
	}
	public void onError(int t_requestID,int t_errorCode,String t_title,String t_message,String t_responseString){
		super.onError(t_requestID,t_errorCode,t_title,t_message,t_responseString);
		if(m__callback!=null){
			m__callback.p_onFacebookError(t_requestID,t_errorCode,t_title,t_message,t_responseString);
		}
	}
	public void onCancel(int t_requestID,int t_eventType,String t_title,String t_message){
		super.onCancel(t_requestID,t_eventType,t_title,t_message);
		if(m__callback!=null){
			m__callback.p_onFacebookCancel(t_requestID,t_eventType,t_title,t_message);
		}
	}
	public final String p_getToken(){
		return m__nativeAPI.getToken();
	}
	public final void p_login(String[] t_permissions){
		if(bb_std_lang.length(t_permissions)>0){
			m__nativeAPI.login(t_permissions);
		}else{
			m__nativeAPI.login(m__permissions);
		}
	}
	public c_FacebookClient m_FacebookClient_new2(){
		return this;
	}
}
