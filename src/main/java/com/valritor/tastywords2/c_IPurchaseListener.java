/*
 * Told of a purchase's status, product, store and error, and of coins earned from ads.
 */
package com.valritor.tastywords2;

interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_status,c_Product t_product,int t_store,String t_errorMsg);
	void p_onRewardedByAd(int t_store,int t_coins);
}
