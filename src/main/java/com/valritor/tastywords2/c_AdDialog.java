/*
 * Popup that offers an ad with two buttons, open and later, added in that order and labelled for
 * the current UI language.
 */
package com.valritor.tastywords2;

class c_AdDialog extends c_Popup{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_text,t_callback,0.035f);
		p_addButton(c_UIText.m_open[bb_director.g_uiLanguageId]);
		p_addButton(c_UIText.m_later[bb_director.g_uiLanguageId]);
		return this;
	}
}
