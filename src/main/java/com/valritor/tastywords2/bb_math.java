/*
 * Thin int and float minimum and maximum wrappers that delegate to java.lang.Math.
 */
package com.valritor.tastywords2;

class bb_math{
	public static int g_Max(int t_x,int t_y){
		return Math.max(t_x,t_y);
	}
	public static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
	public static float g_Max2(float t_x,float t_y){
		return Math.max(t_x,t_y);
	}
}
