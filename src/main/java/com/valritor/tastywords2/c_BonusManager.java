/*
 * Time-based rewards kept in shared preferences as ISO-8601 date strings. Each alarm key holds the
 * time it becomes due, and m_hasPassed compares that time with now. m_processBonusAlarm pays the
 * periodic coins and re-arms the alarm 12 hours ahead. m_init arms it only when no alarm1 key
 * exists yet.
 */
package com.valritor.tastywords2;

// Alarm 1: the periodic bonus, 3: the rewarded video wait.
class c_BonusManager{
	static int m_COINS_FOR_RATING=50;
	static int m_COINS_FOR_SOLVED_WORD=5;
	static int m_PERIODIC_BONUS_COINS=25;
	static int m_REWARDED_AD_COINS=20;
	public static void m_init(){
		if(!bb_director.g_sharedPreferences.p_Contains("alarm1")){
			m_armBonusAlarm();
		}
	}
	public static void m_armBonusAlarm(){
		c_Date t_date=new c_Date().m_Date_new();
		t_date.p_shiftBy(0,12,0,0);
		m_setBonusAlarm(1,t_date);
	}
	public static boolean m_hasRated(){
		return bb_director.g_sharedPreferences.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		bb_director.g_sharedPreferences.p_AddPrim("rated",t_rated);
		bb_director.g_sharedPreferences.p_commit();
	}
	public static void m_setDate(String t_key,c_Date t_date){
		bb_director.g_sharedPreferences.p_AddPrim4(t_key,t_date.p_toString());
		bb_director.g_sharedPreferences.p_commit();
	}
	// True when no date is stored under the key.
	public static boolean m_hasPassed(String t_key){
		String t_date=bb_director.g_sharedPreferences.p_GetItem2(t_key,"");
		// Due when the stored time is at or before now; a time stored as 12 hours ago compares
		// below 0.
		return t_date.length()==0 || new c_Date().m_Date_new3(t_date).p_compare(new c_Date().m_Date_new())<=0;
	}
	public static void m_setBonusAlarm(int t_id,c_Date t_date){
		m_setDate("alarm"+t_id,t_date);
	}
	public static boolean m_isAlarmDue(int t_id){
		return bb_director.g_sharedPreferences.p_Contains("alarm"+t_id) && m_hasPassed("alarm"+t_id);
	}
	public static boolean m_processBonusAlarm(int t_id){
		// Only alarm 1 pays out; any other id, or an alarm not yet due, returns false.
		if(t_id!=1 || !m_isAlarmDue(t_id)){
			return false;
		}
		bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
		// Re-arming counts from now, so a late claim still waits a full 12 hours for the next
		// bonus.
		m_armBonusAlarm();
		return true;
	}
	public static boolean m_canShowRewardedAds(){
		// With no alarm3 stored, rewarded ads are allowed.
		return m_hasPassed("alarm3");
	}
}
