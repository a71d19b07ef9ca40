/*
 * Partner link data plus a helper that adds the fixed campaign tags to a URL.
 */
package com.valritor.tastywords2;

// Partner blogs; m_logo[i] (under images/bloggers/) belongs to m_baseURL[i].
class c_AffiliateManager{
	static String[] m_baseURL={"https://kitchen-notes.example.com/","https://spoonful.example.org/","https://slow-supper.example.net/"};
	static String[] m_logo={"kitchen_notes.png","spoonful.png","slow_supper.png"};
	static String m_appendCampaignTags(String t_url){
		// Joins with '&' when the URL already has a query, so "a?x=1" becomes
		// "a?x=1&utm_source=app...".
		return t_url+(t_url.indexOf("?")<0?"?":"&")+"utm_source=app&utm_medium=logo&utm_campaign=partners";
	}
}
