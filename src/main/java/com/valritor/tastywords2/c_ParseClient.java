/*
 * Talks to a Parse backend and to Facebook for the game, and keeps the local user, game data and
 * config in step with the server's replies. The constructor builds these helpers, then resumes a
 * stored session with GET /users/me or, failing that, asks Facebook for /me.
 * p_OnHttpRequestComplete turns a finished request into either p_onParseSuccess or p_onParseError.
 * Each of those first updates m_me, m_myGameData or m_config according to the request's API point,
 * then passes the event to every registered Parse delegate. Facebook events are forwarded to the
 * Facebook delegates the same way.
 */
package com.valritor.tastywords2;

class c_ParseClient extends Object implements c_IOnHttpRequestComplete, c_IParseCallback, c_IFacebookAPIListener{
	public c_ParseClient m_ParseClient_new(String t_appId,String t_serverUrl,String t_fbAppId,int t_marketId,String t_gameClassName,String[] t_fbPermissions){
		m_serverUrl=t_serverUrl;
		m_appId=t_appId;
		m__marketId=t_marketId;
		m__gameClassName=t_gameClassName;
		// m__prefs must exist before m_me, because the user object is built with it.
		m__prefs=new c_BackendLocalStorage().m_BackendLocalStorage_new();
		m_me=new c_ParseUser().m_ParseUser_new(this,m__prefs);
		m_meAtFacebook=new c_FacebookUser().m_FacebookUser_new();
		m_myGameData=new c_ParseGameData().m_ParseGameData_new(this);
		m_config=new c_ParseConfig().m_ParseConfig_new(this);
		// The Facebook client is given this object, which implements the Facebook listener
		// interface.
		m_fbClient=new c_FacebookClient().m_FacebookClient_new(t_fbAppId,t_fbPermissions,this);
		// Resume a stored Parse session, otherwise fall back to Facebook
		if(m_me.p_sessionToken().length()>0){
			(new c_ParseRequest().m_ParseRequest_new("GET","/users/me",this,null,"","")).p_Send();
		}else{
			// This runs only when there is no stored session token. The /me branch of
			// p_onFacebookResponse then either updates the user or logs in through Facebook.
			if(m_fbClient.p_isValidSession()){
				m_fbClient.p_getMe();
			}
		}
		return this;
	}
	public String m_serverUrl="";
	public String m_appId="";
	public int m__marketId=0;
	public String m__gameClassName="";
	public c_BackendLocalStorage m__prefs=null;
	public int m__reqId=0;
	public c_ParseUser m_me=null;
	public c_ParseGameData m_myGameData=null;
	public c_ParseConfig m_config=null;
	/**
	 * Listeners that are told about every Parse result, but only after this client has updated its
	 * own state.
	 */
	public c_List2 m_parseDelegates=(new c_List2().m_List_new());
	public boolean m_hasOfferedSignup=false;
	public boolean m_hasRemindedToVerifyEmail=false;
	/**
	 * Adds a listener that is notified, after this client's own handling, of every Parse success
	 * and error.
	 */
	public void p_addParseDelegate(c_IParseCallback t_d){
		m_parseDelegates.p_AddLast2(t_d);
	}
	public boolean p_isValidSession(){
		return m_me.p_isValidSession();
	}
	/**
	 * Signs up or logs in with Facebook identity data through POST /users. p_onParseSuccess then
	 * fills m_me from the reply.
	 */
	public void p_loginAsFacebookUser(c_FacebookUser t_fbUser){
		c_JSONObject t_body=(new c_JSONObject().m_JSONObject_new());
		t_body.p_AddPrim4("name",t_fbUser.m_name);
		// With an email, the email doubles as username; without one, the business token is used,
		// which is also the Facebook id sent in authData.
		if(t_fbUser.m_email.length()>0){
			t_body.p_AddPrim4("email",t_fbUser.m_email);
			t_body.p_AddPrim4("username",t_fbUser.m_email);
		}else{
			t_body.p_AddPrim4("username",t_fbUser.m_tokenForBusiness);
		}
		t_body.p_AddPrim4("locale",t_fbUser.m_locale);
		t_body.p_AddPrim4("gender",t_fbUser.m_gender);
		if(bb_director.g_uiLanguageCode(false).length()>0){
			t_body.p_AddPrim4("lang",bb_director.g_uiLanguageCode(false));
		}
		c_JSONArray t_jsonMarkets=(new c_JSONArray().m_JSONArray_new());
		// The markets list holds only this client's market id.
		t_jsonMarkets.p_AddPrim6(m__marketId);
		t_body.p_AddItem("markets",t_jsonMarkets);
		t_body.p_AddPrim("updateLists",true);
		c_JSONObject t_authData=(new c_JSONObject().m_JSONObject_new());
		c_JSONObject t_fbData=(new c_JSONObject().m_JSONObject_new());
		t_fbData.p_AddPrim4("id",t_fbUser.m_tokenForBusiness);
		// A missing access token is taken from the Facebook client and written back into the user
		// object that was passed in.
		if(t_fbUser.m_accessToken.length()==0){
			t_fbUser.m_accessToken=m_fbClient.p_getToken();
		}
		t_fbData.p_AddPrim4("access_token",t_fbUser.m_accessToken);
		t_authData.p_AddItem("facebook",t_fbData);
		t_body.p_AddItem("authData",t_authData);
		(new c_ParseRequest().m_ParseRequest_new("POST","/users",this,null,"","")).p_Send2(t_body.p_ToJSONString(),"application/json;charset=utf-8","utf8");
	}
	/**
	 * On status 1, /me is fetched again unless a Parse token exists but its session is not valid.
	 * Other statuses handle /me replies: a valid session only updates the user, and no token at
	 * all starts a Facebook login. A token with an invalid session does nothing. Delegates are
	 * notified in every case.
	 */
	public void p_onFacebookResponse(int t_reqId,int t_status,String t_apiPoint,String t_verb,String t_data){
		if(t_status==1){
			if((m_me.p_sessionToken().length()==0) || m_me.p_isValidSession()){
				m_fbClient.p_getMe();
			}
		}else{
			if(t_apiPoint.compareTo("/me")==0){
				if(m_me.p_isValidSession()){
					m_me.p_updateFromFacebook(m_fbClient.m_user);
				}else{
					if(m_me.p_sessionToken().length()==0){
						p_loginAsFacebookUser(m_fbClient.m_user);
					}
				}
			}
		}
		c_Enumerator2 t_=m_facebookDelegates.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IFacebookAPIListener t_d=t_.p_NextObject();
			t_d.p_onFacebookResponse(t_reqId,t_status,t_apiPoint,t_verb,t_data);
		}
	}
	/**
	 * Does no handling of its own; each error is only forwarded to the Facebook delegates.
	 */
	public void p_onFacebookError(int t_reqId,int t_transport,String t_apiPoint,String t_verb,String t_errmsg){
		c_Enumerator2 t_=m_facebookDelegates.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IFacebookAPIListener t_d=t_.p_NextObject();
			t_d.p_onFacebookError(t_reqId,t_transport,t_apiPoint,t_verb,t_errmsg);
		}
	}
	public void p_onFacebookCancel(int t_reqId,int t_transport,String t_apiPoint,String t_verb){
		c_Enumerator2 t_=m_facebookDelegates.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IFacebookAPIListener t_d=t_.p_NextObject();
			t_d.p_onFacebookCancel(t_reqId,t_transport,t_apiPoint,t_verb);
		}
	}
	public void p_removeParseDelegate(c_IParseCallback t_d){
		m_parseDelegates.p_RemoveEach2(t_d);
	}
	public int p_signupOfferCount(){
		return m__prefs.p_signupOfferCount();
	}
	/**
	 * Writes the new count to local storage and saves it at once, so it is kept across restarts.
	 */
	public void p_signupOfferCount2(int t_i){
		m__prefs.p_signupOfferCount2(t_i);
		m__prefs.p_save();
	}
	public c_FacebookClient m_fbClient=null;
	public c_List3 m_facebookDelegates=(new c_List3().m_List_new());
	public void p_addFacebookDelegate(c_IFacebookAPIListener t_d){
		m_facebookDelegates.p_AddLast3(t_d);
	}
	public c_FacebookUser m_meAtFacebook=null;
	public void p_removeFacebookDelegate(c_IFacebookAPIListener t_d){
		m_facebookDelegates.p_RemoveEach3(t_d);
	}
	/**
	 * Returns false without a valid session. Otherwise it sends a PUT for this user's id that
	 * resets the verification flag and token, and returns true once the request is sent, before
	 * any reply arrives.
	 */
	public boolean p_resendVerificationEmail(){
		if(!m_me.p_isValidSession()){
			return false;
		}
		c_JSONObject t_dirty=(new c_JSONObject().m_JSONObject_new());
		t_dirty.p_AddPrim("emailVerified",false);
		t_dirty.p_AddPrim4("emailVerifyToken","");
		(new c_ParseRequest().m_ParseRequest_new("PUT","/users",this,null,"",m_me.p_id())).p_Send2(t_dirty.p_ToJSONString(),"application/json;charset=utf-8","utf8");
		return true;
	}
	/**
	 * The email serves as both username and email. The reply to this POST /users fills m_me in
	 * p_onParseSuccess.
	 */
	public void p_signupAsRegularUser(String t_email,String t_password){
		c_JSONObject t_body=(new c_JSONObject().m_JSONObject_new());
		t_body.p_AddPrim4("username",t_email);
		t_body.p_AddPrim4("email",t_email);
		t_body.p_AddPrim4("password",t_password);
		if(bb_director.g_uiLanguageCode(false).length()>0){
			t_body.p_AddPrim4("lang",bb_director.g_uiLanguageCode(false));
		}
		c_JSONArray t_jsonMarkets=(new c_JSONArray().m_JSONArray_new());
		t_jsonMarkets.p_AddPrim6(m__marketId);
		t_body.p_AddItem("markets",t_jsonMarkets);
		t_body.p_AddPrim("updateLists",true);
		(new c_ParseRequest().m_ParseRequest_new("POST","/users",this,null,"","")).p_Send2(t_body.p_ToJSONString(),"application/json;charset=utf-8","utf8");
	}
	/**
	 * Credentials go in the query string of GET /login, and a successful reply fills m_me.
	 */
	public void p_loginAsRegularUser(String t_email,String t_password){
		c_StringMap5 t_qs=(new c_StringMap5().m_StringMap_new());
		t_qs.p_Add4("username",t_email);
		t_qs.p_Add4("password",t_password);
		(new c_ParseRequest().m_ParseRequest_new("GET","/login",this,t_qs,"","")).p_Send();
	}
	public void p_resetPassword(String t_email){
		c_JSONObject t_body=(new c_JSONObject().m_JSONObject_new());
		t_body.p_AddPrim4("email",t_email);
		(new c_ParseRequest().m_ParseRequest_new("POST","/requestPasswordReset",this,null,"","")).p_Send2(t_body.p_ToJSONString(),"application/json;charset=utf-8","utf8");
	}
	/**
	 * When resuming through /users/me fails with code 209, Facebook /me is requested if that
	 * session is valid. The stored token is then cleared so later checks see no session. Delegates
	 * are notified afterwards in every case.
	 */
	public void p_onParseError(c_ParseRequest t_req,int t_errorCode,String t_errorText){
		if((t_req.m_apiPoint.compareTo("/users/me")==0) && t_errorCode==209){
			if(m_fbClient.p_isValidSession()){
				m_fbClient.p_getMe();
			}
			m_me.p_sessionToken2("");
		}
		c_Enumerator4 t_=m_parseDelegates.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IParseCallback t_d=t_.p_NextObject();
			t_d.p_onParseError(t_req,t_errorCode,t_errorText);
		}
	}
	/**
	 * Routes the reply by API point to the object it belongs to. Delegates run last, so they see
	 * the updated state.
	 */
	public void p_onParseSuccess(c_ParseRequest t_req,c_JSONObject t_responseRoot){
		String t_apiPoint=t_req.m_apiPoint;
		if(t_apiPoint.compareTo("/users/me")==0){
			if(m_fbClient.p_isValidSession()){
				m_fbClient.p_getMe();
			}
			m_me.p_initWith(t_responseRoot);
		}else{
			if(t_apiPoint.compareTo("/users")==0){
				// Only a POST to /users, which is signup or Facebook login, carries a user to
				// load; the PUT sent by p_resendVerificationEmail does not.
				if(t_req.m_verb.compareTo("POST")==0){
					m_me.p_initWith(t_responseRoot);
				}
			}else{
				if(t_apiPoint.compareTo("/login")==0){
					m_me.p_initWith(t_responseRoot);
				}else{
					// Logout empties the token and the rest of the user data.
					if(t_apiPoint.compareTo("/logout")==0){
						m_me.p_sessionToken2("");
						m_me.p_clear();
					}else{
						if(t_apiPoint.compareTo("/classes")==0){
							// Only replies for this game's own class touch m_myGameData: GET loads
							// it, PUT clears its pending changes, and POST stores the new object
							// id.
							if(t_req.m_className.compareTo(m__gameClassName)==0){
								String t_verb=t_req.m_verb;
								if(t_verb.compareTo("GET")==0){
									m_myGameData.p_initFromLoadResponse(t_responseRoot);
								}else{
									if(t_verb.compareTo("PUT")==0){
										m_myGameData.m_dirty.p_Clear();
									}else{
										if(t_verb.compareTo("POST")==0){
											m_myGameData.p_setId(t_responseRoot);
										}
									}
								}
							}
						}else{
							// Config replies fill m_config, which sets its initialized flag.
							if(t_apiPoint.compareTo("/config")==0){
								m_config.p_init(t_responseRoot);
							}
						}
					}
				}
			}
		}
		c_Enumerator4 t_=m_parseDelegates.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IParseCallback t_d=t_.p_NextObject();
			t_d.p_onParseSuccess(t_req,t_responseRoot);
		}
	}
	/**
	 * Requests that are not ParseRequests are ignored. A body that is not a JSON object becomes
	 * error -2 whatever the status.
	 */
	public void p_OnHttpRequestComplete(c_HttpRequest t_req){
		c_ParseRequest t_preq=bb_std_lang.as(c_ParseRequest.class,t_req);
		if(t_preq==null){
			return;
		}
		c_JSONDataItem t_jsonItem=c_JSONData.m_ReadJSON(t_preq.p_ResponseText());
		c_JSONObject t_jsonObj=bb_std_lang.as(c_JSONObject.class,t_jsonItem);
		if(t_jsonObj==null){
			p_onParseError(t_preq,-2,"response text is not a JSON string");
			return;
		}
		// Any 2xx status counts as success
		if(t_preq.p_Status()/100==2){
			p_onParseSuccess(t_preq,t_jsonObj);
		}else{
			// For example, status 404 gives 404/100 = 4, so this branch reports the body's "code",
			// or -1 if it is missing, and its "error", or "unknown error".
			p_onParseError(t_preq,t_jsonObj.p_GetItem3("code",-1),t_jsonObj.p_GetItem2("error","unknown error"));
		}
	}
	public String p_gameClassName(){
		return m__gameClassName;
	}
	public c_ParseClient m_ParseClient_new2(){
		return this;
	}
}
