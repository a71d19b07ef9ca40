/*
 * Screen with a title, the promo text and a redeem button. The base class calls p_onAction on a
 * tap of that button and then hides the screen.
 */
package com.valritor.tastywords2;

// Offers a promo; redeeming marks it redeemed in the game data and reports result 1.
class c_BackendPromoScreen extends c_BackendUIScreen{
	String m__promoCode="";
	public final c_BackendPromoScreen m_BackendPromoScreen_new(boolean t_isDarkTheme,String t_text,String t_promoCode,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		m__promoCode=t_promoCode;
		float t_y=p_addLabel(p_text(c_UIText.m_promoTitle),bb_uigraphics.g_smallFont,0.04f,0.0f).p_bottom();
		t_y=p_addLabel(t_text,bb_uigraphics.g_boldFont,0.05f,t_y).p_bottom();
		m_actionButton=p_addButton(p_text(c_UIText.m_redeem),t_y,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_RED);
		return this;
	}
	@Override public final void p_onAction(){
		// Redeems through the Parse client's game data first, then reports result 1; the base
		// class hides the screen afterwards.
		bb_parse.g_parseClient.m_myGameData.p_redeem(m__promoCode);
		if(m_callback!=null){
			m_callback.p_onBackendUIResult(this,1);
		}
	}
}
