/*
 * Thin static wrappers that forward timing, screen size, date, saved state, URL and file calls to
 * the BBGame singleton or the graphics device.
 */
package com.valritor.tastywords2;

class bb_app{
	public static void g_SetUpdateRate(int t_hertz){
		BBGame.Game().SetUpdateRate(t_hertz);
	}
	public static int g_DeviceWidth(){
		// Needs bb_graphics.g_device to be set, which bbInit does.
		return bb_graphics.g_device.Width();
	}
	public static int g_DeviceHeight(){
		return bb_graphics.g_device.Height();
	}
	public static int g_Millisecs(){
		return BBGame.Game().Millisecs();
	}
	public static void g_EndApp(){
		BBGame.Game().EndGame();
	}
	/**
	 * The array layout is what c_Date.m_Date_new2 reads: year, month, day, hour, minute, second,
	 * millisecond.
	 */
	public static int[] g_GetDate2(){
		return BBGame.Game().GetDate();
	}
	// Relative to data/; "" when missing.
	public static String g_LoadString(String t_path){
		return BBGame.Game().LoadString(bb_data.g_FixDataPath(t_path));
	}
	public static void g_SaveState(String t_state){
		BBGame.Game().SaveState(t_state);
	}
	public static String g_LoadState(){
		return BBGame.Game().LoadState();
	}
	public static void g_OpenUrl(String t_url){
		BBGame.Game().OpenUrl(t_url);
	}
}
