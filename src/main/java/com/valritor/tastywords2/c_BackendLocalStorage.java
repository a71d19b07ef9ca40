/*
 * Keeps small backend values in a JSON object stored under the shared-preferences key "backend".
 * Loading runs the stored text through Base64 decoding and then XOR decoding, and p_save reverses
 * both steps and commits. The accessors read and write "pt" as a string and "sc" as an int,
 * defaulting to empty and 0, and changes persist only when p_save runs.
 */
package com.valritor.tastywords2;

class c_BackendLocalStorage
{
	c_JSONObject m__data=null;
	public final c_BackendLocalStorage m_BackendLocalStorage_new(){
		String t_jsonStr=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("backend",""))));
		// Nothing stored yet decodes to empty text, which is replaced with "{}" so the first run
		// parses to an empty object.
		if(t_jsonStr.length()==0){
			t_jsonStr="{}";
		}
		this.m__data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_jsonStr));
		return this;
	}
	public final String p_parseToken(){
		return this.m__data.p_GetItem2("pt","");
	}
	public final void p_parseToken2(String t_value){
		this.m__data.p_AddPrim4("pt",t_value);
	}
	public final void p_save(){
		String t_dataStr=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(this.m__data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("backend",t_dataStr);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final int p_signupOfferCount(){
		return this.m__data.p_GetItem3("sc",0);
	}
	public final void p_signupOfferCount2(int t_value){
		this.m__data.p_AddPrim2("sc",t_value);
	}
}
