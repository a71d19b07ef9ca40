/*
 * Market link parts: entry 1 pairs the market base URI with this package id.
 */
package com.valritor.tastywords2;

class bb_globals{
	static String[] g_marketUriBase=new String[]{"","market://details?id="};
	static String[] g_packageId=new String[]{"","com.valritor.tastywords2"};
}
