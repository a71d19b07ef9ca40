/*
 * Parse request outcome: the response root on success, otherwise an error code and text.
 */
package com.valritor.tastywords2;

interface c_IParseCallback{
	void p_onParseSuccess(c_ParseRequest t_req,c_JSONObject t_responseRoot);
	void p_onParseError(c_ParseRequest t_req,int t_errorCode,String t_errorText);
}
