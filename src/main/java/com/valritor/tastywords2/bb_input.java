/*
 * Per-frame input queries read from BBGame. Touch hits come from the same frameHits array as keys,
 * offset by 384. Touch coordinates ignore t_index, and g_JoyHit always returns 0.
 */
package com.valritor.tastywords2;

class bb_input{
	public static int g_TouchHit(int t_index){
		return BBGame.Game().frameHits[384+t_index];
	}
	public static float g_TouchX(int t_index){
		return BBGame.Game().touchX;
	}
	public static float g_TouchY(int t_index){
		return BBGame.Game().touchY;
	}
	public static int g_KeyHit(int t_key){
		return BBGame.Game().frameHits[t_key];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static int g_GetChar(){
		return BBGame.Game().GetChar();
	}
}
