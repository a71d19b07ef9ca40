/*
 * A popup with one buy button per store SKU labelled with its coins and price, then an optional
 * rewarded-video button, then close. p_buttonResult reports close as -1 so it cannot be confused
 * with buy index 0; the video button, when present, reports the SKU count.
 */
package com.valritor.tastywords2;

class c_PurchaseDialog extends c_Popup{
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,int t_store,c_IDialogCallback t_callback,boolean t_rewardedAds){
		super.m_Popup_new(t_width,t_height,t_title,"",t_callback,0.035f);
		c_CurrencyManager t_cm=bb_.g_currencyManager;
		String t_coins=" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
		// Buttons 0..n-1 buy the store's SKUs; the rewarded video follows them.
		for(int t_i=0;t_i<bb_std_lang.length(t_cm.m_skuPrice[t_store]);t_i=t_i+1){
			p_addButton(String.valueOf(t_cm.p_getSkuCoins(t_cm.p_getSku(t_store,t_i)))+t_coins+"  "+t_cm.m_skuPrice[t_store][t_i]);
		}
		if(t_rewardedAds){
			p_addButton(c_UIText.m_watchVideo[bb_director.g_uiLanguageId]+" +"+String.valueOf(c_BonusManager.m_REWARDED_AD_COINS)+t_coins);
		}
		p_addButton(c_UIText.m_close[bb_director.g_uiLanguageId]);
		return this;
	}
	@Override public final int p_buttonResult(int t_index){
		return t_index==this.m_buttons.p_Size()-1?-1:t_index;
	}
}
