/*
 * Builds the URL from the server URL plus the API point, then the class name and object id as path
 * segments when they are non-empty, then the query pairs. It also sets the application id and
 * session token headers. Sending is left to the caller through the c_HttpRequest methods.
 */
package com.valritor.tastywords2;

// A REST call to the backend server; reports to the client.
class c_ParseRequest extends c_HttpRequest{
	String m_apiPoint="";
	String m_className="";
	public final c_ParseRequest m_ParseRequest_new(String t_verb,String t_apiPoint,c_ParseClient t_client,c_StringMap5 t_qs,String t_className,String t_objectId){
		super.m_HttpRequest_new(t_verb,t_client.m_serverUrl+t_apiPoint,t_client);
		m_apiPoint=t_apiPoint;
		m_className=t_className;
		if(t_className.length()>0){
			m__url+="/"+t_className;
		}
		if(t_objectId.length()>0){
			m__url+="/"+t_objectId;
		}
		if(t_qs!=null){
			String t_sep="?";
			c_NodeEnumerator5 t_=t_qs.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Node5 t_n=t_.p_NextObject();
				// Values are URL-encoded as UTF-8 but keys are not: where={"user":"x"} becomes
				// ?where=%7B%22user%22%3A%22x%22%7D.
				m__url+=t_sep+t_n.m_key+"="+java.net.URLEncoder.encode(t_n.m_value,java.nio.charset.StandardCharsets.UTF_8);
				t_sep="&";
			}
		}
		m__headers.put("X-Parse-Application-Id",t_client.m_appId);
		m__headers.put("X-Parse-Session-Token",t_client.m_me.p_sessionToken());
		return this;
	}
}
