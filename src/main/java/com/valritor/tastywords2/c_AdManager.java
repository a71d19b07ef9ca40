/*
 * Cycles through the ads listed in ads.json. p_chooseNextAd sets m_current, and the accessors then
 * read fields of that ad. Clicks and snoozes are kept in shared preferences, keyed by appId.
 */
package com.valritor.tastywords2;

// A clicked ad is never shown again, a snoozed one not for two days.
class c_AdManager{
	c_JSONArray m_ads;
	int m_current=-1;
	public final c_AdManager m_AdManager_new(){
		m_ads=(c_JSONArray)c_JSONData.m_ReadJSON(bb_app.g_LoadString("ads.json"));
		return this;
	}
	public final boolean p_isReady(){
		// Callers should check this before p_chooseNextAd, which reads m_ads without testing it
		// for null.
		return m_ads!=null && m_ads.p_Size()>0;
	}
	public final boolean p_chooseNextAd(){
		for(int t_n=0;t_n<m_ads.p_Size();t_n=t_n+1){
			// Starts one past the last chosen ad and wraps: with 3 ads and m_current 2, the first
			// try is ad 0. At most one full round is tried.
			m_current=(m_current+1)%m_ads.p_Size();
			if(!bb_director.g_sharedPreferences.p_GetItem5("adc"+p_appId(),false) && c_BonusManager.m_hasPassed("ads"+p_appId())){
				return true;
			}
		}
		return false;
	}
	public final c_JSONObject p_ad(){
		// Needs m_current to have been set by p_chooseNextAd, because it starts at -1.
		return (c_JSONObject)m_ads.p_Get(m_current);
	}
	public final String p_adTitle(){
		return p_ad().p_GetItem2("title","");
	}
	public final String p_adText(){
		return p_ad().p_GetItem2("text","");
	}
	public final int p_adCoins(){
		return p_ad().p_GetItem3("coins",0);
	}
	public final String p_appId(){
		return p_ad().p_GetItem2("appId","");
	}
	public final void p_setAdClicked(){
		bb_director.g_sharedPreferences.p_AddPrim("adc"+p_appId(),true);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_snoozeAd(){
		c_Date t_date=new c_Date().m_Date_new();
		// Sets a time two days from now; until then p_chooseNextAd skips this ad through
		// c_BonusManager.m_hasPassed.
		t_date.p_shiftBy(2,0,0,0);
		c_BonusManager.m_setDate("ads"+p_appId(),t_date);
	}
}
