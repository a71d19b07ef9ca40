/*
 * Holds the game-wide managers and flags. bbMain only constructs the game. bbInit resets globals
 * that bb_director, bb_graphics, bb_audio, bb_asyncevent and bb_random share to their start
 * values.
 */
package com.valritor.tastywords2;

class bb_{
	static c_Font g_thinFont;
	static c_AdManager g_adManager;
	static c_CurrencyManager g_currencyManager;
	static c_PuzzleManager g_puzzleManager;
	static boolean g_isNetworkAdsEnabled;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static int g_INTERSTITIAL_AD_FREQUENCY=3;
	static int g_INTERSTITIAL_AD_INITIAL_COUNTDOWN=2;
	public static int bbMain(){
		new c_Game().m_Game_new();
		return 0;
	}
	public static int bbInit(){
		g_isNetworkAdsEnabled=true;
		g_ratingInvitationMode=0;
		g_ratingInvitationShown=false;
		bb_director.g_activeScene=null;
		bb_director.g_invalidated=false;
		bb_director.g_onlyDrawInvalidated=true;
		bb_graphics.g_device=BBGame.Game().graphics;
		bb_audio.g_device=new gxtkAudio();
		bb_asyncevent.g__sources.clear();
		// A fixed seed makes every run produce the same bb_random sequence.
		bb_random.g_Seed=1234;
		c_FacebookLogo.m_COLOR_FACEBOOK_BLUE=new int[]{59,89,152};
		return 0;
	}
}
