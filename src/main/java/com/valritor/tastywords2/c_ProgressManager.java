/*
 * Unlocking is kept as one highest unlocked level under "unlocked"; every level at or below it
 * counts as unlocked, so unlocking 3 also unlocks 0 to 2, and the stored value only rises.
 */
package com.valritor.tastywords2;

class c_ProgressManager{
	public static void m_unlockLevel(int t_level){
		if(!m_isLevelUnlocked(t_level)){
			bb_director.g_sharedPreferences.p_AddPrim2("unlocked",t_level);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public static boolean m_isLevelUnlocked(int t_level){
		return t_level<=bb_director.g_sharedPreferences.p_GetItem3("unlocked",0);
	}
}
