/*
 * Global scene state and shared services. g_replaceScene swaps the active scene, optionally fades
 * it in from alpha 0, and sets g_invalidated.
 */
package com.valritor.tastywords2;

class bb_director{
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static c_ArrayList7 g_sceneStack;
	static int g_NORMAL_FPS=60;
	static int g_PAUSED_FPS=5;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	static int g_uiLanguageId;
	public static void g_replaceScene(c_Scene t_scene,boolean t_animated,boolean t_x){
		g_activeScene=t_scene;
		if(t_animated){
			t_scene.p_setAlpha(.0f,true);
			t_scene.p_addAction(new c_FadeAction().m_FadeAction_new(1.0f,0.3f,new c_EaseOutQuart().m_EaseOutQuart_new()));
		}
		g_invalidated=true;
	}
	public static String g_uiLanguageCode(boolean t_x){
		// Always returns "en", whatever the flag.
		return "en";
	}
}
