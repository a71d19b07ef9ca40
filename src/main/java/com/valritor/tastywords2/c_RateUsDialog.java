/*
 * A popup asking for a rating with the coin reward in its message; button 0 is rate and button 1
 * later, so back reports 1, later.
 */
package com.valritor.tastywords2;

class c_RateUsDialog extends c_Popup{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,c_UIText.m_rateMsg[bb_director.g_uiLanguageId]+" "+String.valueOf(c_BonusManager.m_COINS_FOR_RATING)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId],t_callback,0.035f);
		p_addButton(c_UIText.m_rate[bb_director.g_uiLanguageId]);
		p_addButton(c_UIText.m_later[bb_director.g_uiLanguageId]);
		return this;
	}
}
