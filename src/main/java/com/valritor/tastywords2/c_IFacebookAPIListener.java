/*
 * Listener told, by request id, of a Facebook API response with its status and data, of an error
 * with its message, or of a cancel.
 */
package com.valritor.tastywords2;

interface c_IFacebookAPIListener{
	void p_onFacebookResponse(int t_reqId,int t_status,String t_apiPoint,String t_verb,String t_data);
	void p_onFacebookError(int t_reqId,int t_transport,String t_apiPoint,String t_verb,String t_errmsg);
	void p_onFacebookCancel(int t_reqId,int t_transport,String t_apiPoint,String t_verb);
}
