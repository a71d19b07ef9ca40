/*
 * Game activity whose create step fills the shared globals in a fixed order and then opens the
 * level scene.
 */
package com.valritor.tastywords2;

class c_Game extends c_MainActivity{
	public final c_Game m_Game_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final int p_OnCreate(){
		bb_director.g_sharedPreferences=new c_SharedPreferences().m_SharedPreferences_new();
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		bb_uigraphics.g_smallFont=new c_Font().m_Font_new(30.0f,false);
		bb_uigraphics.g_boldFont=new c_Font().m_Font_new(30.0f,true);
		bb_.g_thinFont=new c_Font().m_Font_new(30.0f,false);
		// Preferences, the image pool and the three 30-pixel fonts are set before the base create
		// runs; the managers and clients are built after it.
		super.p_OnCreate();
		bb_.g_currencyManager=new c_CurrencyManager().m_CurrencyManager_new();
		bb_.g_puzzleManager=new c_PuzzleManager().m_PuzzleManager_new();
		bb_.g_adManager=new c_AdManager().m_AdManager_new();
		bb_firebase.g_firebaseClient=new c_FirebaseClient().m_FirebaseClient_new();
		bb_networkadmanager.g_networkAdManager=new NetworkAdManager();
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new();
		// The Parse server address comes from the parse.server system property, falling back to a
		// local address.
		bb_parse.g_parseClient=new c_ParseClient().m_ParseClient_new("tastywords2",System.getProperty("parse.server","http://localhost:1337/parse"),"fbapp",1,"TastyWords2",bb_std_lang.emptyStringArray);
		bb_parse.g_parseClient.m_fbClient.p_enableAutoLogAppEvents(true);
		c_BonusManager.m_init();
		// The level scene is the first scene shown.
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),false,false);
		return 0;
	}
}
