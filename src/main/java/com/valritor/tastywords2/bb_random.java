/*
 * Seeded linear congruential generator; g_Rnd3 returns floats in the range [0, t_max).
 */
package com.valritor.tastywords2;

class bb_random{
	static int g_Seed;
	public static float g_Rnd3(float t_max){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(g_Seed>>>8&0xffffff)/16777216.0f*t_max;
	}
}
