/*
 * Opens URLs and wraps numbers: with range 0..5, g_wrapNumber turns 6 into 0 and -1 into 5.
 */
package com.valritor.tastywords2;

class bb_utilities{
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
	public static int g_wrapNumber(int t_value,int t_low,int t_high){
		return t_value>t_high?t_low:t_value<t_low?t_high:t_value;
	}
}
