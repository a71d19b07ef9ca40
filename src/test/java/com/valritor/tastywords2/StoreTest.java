/*
 * Drives in-app purchases, rewarded videos and interstitial countdowns from the first puzzle. open
 * wipes state, boots, taps the first PuzzleIcon found in the scene tree and steps 30 frames; buy
 * presses purchase-dialog button 0. BillingStore.m_paid decides whether a purchase is paid, and
 * the @After method resets it so a paid test cannot affect the next. texts joins every label under
 * a node, each followed by "|".
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import org.junit.*;

// JUnit 4 runs public test classes only.
public class StoreTest{
	BBGame g;
	c_CurrencyManager coins(){
		return bb_.g_currencyManager;
	}
	c_PuzzleScene scene(){
		return (c_PuzzleScene)bb_director.g_activeScene;
	}
	// A fresh player opens the first puzzle from the level scene.
	c_PuzzleScene open(){
		BBGame.ClearState();
		g=BBGame.StartHeadless(540,960);
		g.Step(2,16);
		c_Node2d icon=find(bb_director.g_activeScene,c_PuzzleIcon.class);
		g.Tap(icon.p_screenX()+icon.p_width()/2,icon.p_screenY()+icon.p_height()/2);
		g.Step(30,16);
		return scene();
	}
	<T> T find(c_Node2d n,Class<T> c){
		// Pre-order depth-first search: the node itself is checked before its children.
		if(c.isInstance(n))return c.cast(n);
		for(int i=0;i<n.m_children.p_Size();i++){
			T t=find(n.m_children.p_Get2(i),c);
			if(t!=null)return t;
		}
		return null;
	}
	String texts(c_Node2d n){
		// The "|" after each label lets contains(x+"|") require that a label ends with x.
		String s=n instanceof c_Label?((c_Label)n).p_text()+"|":"";
		for(int i=0;i<n.m_children.p_Size();i++)s+=texts(n.m_children.p_Get2(i));
		return s;
	}
	void buy(c_PuzzleScene s){
		s.p_onButtonPressed(s.m_purchaseDialog,0);
		g.Step(2,16);
	}
	@After public void unpay(){
		BillingStore.m_paid=false;
	}
	@Test public void unpaidPurchaseIsCancelled(){
		c_PuzzleScene s=open();
		int before=coins().p_getBalance(0);
		buy(s);
		assertTrue(s.m_msgPopup.p_visible());
		String t=texts(s.m_msgPopup);
		assertTrue(t,t.contains(c_UIText.m_cancelled[0]+"|")&&t.contains(c_UIText.m_iapMsg[0][2]+"|"));
		assertEquals(before,coins().p_getBalance(0));
		// No purchase, so network ads stay on: the first try loads an interstitial, the next shows it.
		assertEquals(1,s.p_showNetworkAd());
		assertEquals(0,s.p_showNetworkAd());
	}
	@Test public void paidPurchaseAddsCoinsAndStopsNetworkAds(){
		c_PuzzleScene s=open();
		int before=coins().p_getBalance(0);
		BillingStore.m_paid=true;
		buy(s);
		// The balance grows by exactly the coins of the SKU behind button 0.
		assertEquals(before+coins().p_getSkuCoins(coins().p_getSku(0,0)),coins().p_getBalance(0));
		assertTrue(texts(s.m_msgPopup).contains(c_UIText.m_success[0]+"|"));
		// After a paid purchase no network ad is loaded or shown.
		assertEquals(-1,s.p_showNetworkAd());
	}
	@Test public void rewardedVideoPaysAndHoldsTheNextBack(){
		c_PuzzleScene s=open();
		int before=coins().p_getBalance(0),buttons=s.m_purchaseDialog.m_buttons.p_Size();
		assertTrue(c_BonusManager.m_canShowRewardedAds());
		// The index after the last SKU price is the rewarded-video button.
		s.p_onButtonPressed(s.m_purchaseDialog,coins().m_skuPrice[0].length);
		assertEquals(before+c_BonusManager.m_REWARDED_AD_COINS,coins().p_getBalance(0));
		assertFalse(c_BonusManager.m_canShowRewardedAds());
		c_PuzzleScene next=new c_PuzzleScene().m_PuzzleScene_new(bb_.g_puzzleManager.p_loadPuzzle(0,1));
		// The next scene's dialog has one button fewer because rewarded ads are no longer allowed.
		assertEquals(buttons-1,next.m_purchaseDialog.m_buttons.p_Size());
	}
	@Test public void interstitialCountdown(){
		open();
		c_SharedPreferences p=bb_director.g_sharedPreferences;
		// Opening the first puzzle already counted down once.
		assertEquals(bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN-1,p.p_GetItem3("IACD",-9));
		int starts=1;
		// Each puzzle start counts down; at 0 a cross-promo shows, or else a network interstitial
		// (whose first try only loads one).
		while(scene().m_cpAdDialog==null&&bb_networkadmanager.g_networkAdManager.interstitialsShown==0){
			// Fails the test if no ad shows within five starts.
			assertTrue(starts++<5);
			bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(bb_.g_puzzleManager.p_loadPuzzle(0,0)),false,false);
		}
		assertTrue(starts>bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN);
		// Once an ad shows, "IACD" starts again from g_INTERSTITIAL_AD_FREQUENCY.
		assertEquals(bb_.g_INTERSTITIAL_AD_FREQUENCY,p.p_GetItem3("IACD",-9));
	}
}
