/*
 * A message popup with a single OK button, so tapping it or pressing back both report index 0.
 */
package com.valritor.tastywords2;

class c_TextPopup extends c_Popup{
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textSize){
		super.m_Popup_new(t_width,t_height,t_title,t_msg,t_callback,t_textSize);
		p_addButton(c_UIText.m_ok[bb_director.g_uiLanguageId]);
		return this;
	}
}
