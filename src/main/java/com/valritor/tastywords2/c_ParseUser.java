/*
 * p_initWith copies the server's user fields, stores any session token it sends and saves it,
 * marks the user confirmed, then loads the game data and requests /config. The token lives only in
 * m__prefs, so a valid session needs both confirmation in this run and a stored token. p_clear
 * drops only the confirmation and keeps the token.
 */
package com.valritor.tastywords2;

// The session is valid only once the server has answered with this user.
class c_ParseUser{
	c_ParseClient m__client=null;
	c_BackendLocalStorage m__prefs=null;
	String m__id="";
	String m__email="";
	String m__name="";
	boolean m__emailVerified=false;
	boolean m__isConfirmed=false;
	public final c_ParseUser m_ParseUser_new(c_ParseClient t_client,c_BackendLocalStorage t_prefs){
		m__client=t_client;
		m__prefs=t_prefs;
		return this;
	}
	public final void p_initWith(c_JSONObject t_json){
		m__id=t_json.p_GetItem2("objectId","");
		m__email=t_json.p_GetItem2("email","");
		m__name=t_json.p_GetItem2("name","");
		m__emailVerified=t_json.p_GetItem5("emailVerified",false);
		String t_token=t_json.p_GetItem2("sessionToken","");
		// With no token in the reply, the one already stored stays.
		if(t_token.length()>0){
			p_sessionToken2(t_token);
		}
		m__isConfirmed=true;
		// This load has to come after m__id is set, because the game data's query is built from
		// p_id().
		m__client.m_myGameData.p_load();
		new c_ParseRequest().m_ParseRequest_new("GET","/config",m__client,null,"","").p_Send();
	}
	public final void p_clear(){
		m__isConfirmed=false;
	}
	public final String p_id(){
		return m__id;
	}
	public final String p_email(){
		return m__email;
	}
	public final boolean p_isEmailVerified(){
		return m__emailVerified;
	}
	public final boolean p_isValidSession(){
		return m__isConfirmed && p_sessionToken().length()>0;
	}
	public final String p_sessionToken(){
		return m__prefs.p_parseToken();
	}
	public final void p_sessionToken2(String t_token){
		m__prefs.p_parseToken2(t_token);
		m__prefs.p_save();
	}
	public final void p_updateFromFacebook(c_FacebookUser t_fbUser){
		// An empty Facebook name leaves the current name as it is.
		if(t_fbUser.m_name.length()>0){
			m__name=t_fbUser.m_name;
		}
	}
}
