package com.valritor.tastywords2;

/**
 * Sends purchase requests to the store and credits what it pays. The store answers on the next
 * update; status 0 is paid, 2 cancelled.
 */
class c_PurchaseManager implements c_IAsyncEventSource{
	String m_pendingSku="";
	public final c_PurchaseManager m_PurchaseManager_new(){
		return this;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		m_pendingSku=t_sku;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_status=2;
		if(BillingStore.Purchase(m_pendingSku)){
			t_status=0;
			bb_.g_currencyManager.p_addToBalance(0,bb_.g_currencyManager.p_getSkuCoins(m_pendingSku));
			// A buyer sees no more network ads.
			bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
			bb_director.g_sharedPreferences.p_commit();
		}
		c_IPurchaseListener t_listener=p_listener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_status,new c_Product().m_Product_new(),0,"");
		}
	}
	/**
	 * Called by the ad network when a rewarded video has been watched to the end.
	 */
	public final void p_onRewardedVideoComplete(){
		int t_coins=c_BonusManager.m_REWARDED_AD_COINS;
		bb_.g_currencyManager.p_addToBalance(0,t_coins);
		c_IPurchaseListener t_listener=p_listener();
		if(t_listener!=null){
			t_listener.p_onRewardedByAd(0,t_coins);
		}
	}
	public final c_IPurchaseListener p_listener(){
		return bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
	}
}
