/*
 * Holds the signed-in user's token and profile strings, all empty by default.
 */
package com.valritor.tastywords2;

class c_FacebookUser{
	String m_accessToken="";
	String m_idForApp="";
	String m_name="";
	String m_email="";
	String m_tokenForBusiness="";
	String m_gender="";
	String m_locale="";
	/**
	 * Resets every field, including gender and locale, to the empty string.
	 */
	public final void p_clear(){
		m_accessToken="";
		m_idForApp="";
		m_name="";
		m_email="";
		m_tokenForBusiness="";
		m_gender="";
		m_locale="";
	}
	public c_FacebookUser m_FacebookUser_new(){
		return this;
	}
}
