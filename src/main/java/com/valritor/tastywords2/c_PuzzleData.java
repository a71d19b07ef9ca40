/*
 * One puzzle's content from JSON merged with the player's saved progress from shared preferences.
 * The constructor builds words, clues and markers and restores each from keys under m_key; p_save2
 * writes them back and sets status 2 once every word is correct and every marker found. Mistakes
 * are counted only in memory and are never saved. p_clearSolvedStatus resets play, and
 * p_eraseProgress also restores a full reveal for puzzles already solved.
 */
package com.valritor.tastywords2;

// Stored under m_key: +"s" status, +"w<i>" each word, +"m" found markers as bits.
class c_PuzzleData{
	/**
	 * With 3, p_addMistake returns true on the third mistake and on every one after it.
	 */
	static int m_MAX_MISTAKES=3;
	c_PuzzleConfig m_puzzleConfig;
	/**
	 * 2 means solved; this class only ever raises it to 2, in p_save2.
	 */
	int m_status;
	String m_url;
	String m_image;
	String m_image2;
	c_ArrayList12 m_words=new c_ArrayList12().m_ArrayList_new();
	c_ArrayList13 m_markers=new c_ArrayList13().m_ArrayList_new();
	int m_mistakes;
	String m_key;
	public final c_PuzzleData m_PuzzleData_new(int t_level,int t_index,c_JSONObject t_json){
		m_puzzleConfig=new c_PuzzleConfig().m_PuzzleConfig_new(t_level,t_index,t_json.p_GetItem3("type",0));
		m_url=t_json.p_GetItem2("url","");
		m_image=t_json.p_GetItem2("image","");
		m_image2=t_json.p_GetItem2("image2","");
		// Example: level 1, puzzle 4 gives "pz1_4", so status is "pz1_4s", word 0 is "pz1_4w0" and
		// markers "pz1_4m".
		m_key="pz"+t_level+"_"+t_index;
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		m_status=t_prefs.p_GetItem3(m_key+"s",0);
		c_JSONArray t_words=(c_JSONArray)t_json.p_GetItem("words");
		c_JSONArray t_clues=(c_JSONArray)t_json.p_GetItem("clues");
		for(int t_i=0;t_words!=null && t_i<t_words.p_Size();t_i=t_i+1){
			// Clues are matched to words by index; with no clue array every clue is empty.
			c_WordData t_word=new c_WordData().m_WordData_new(t_words.p_Get(t_i).p_ToString(),t_clues!=null?t_clues.p_Get(t_i).p_ToString():"");
			// A missing saved entry decodes from "", leaving the word as freshly reset.
			t_word.p_decode(t_prefs.p_GetItem2(m_key+"w"+t_i,""));
			m_words.p_Add12(t_word);
		}
		c_JSONArray t_markers=(c_JSONArray)t_json.p_GetItem("markers");
		int t_found=t_prefs.p_GetItem3(m_key+"m",0);
		for(int t_i=0;t_markers!=null && t_i<t_markers.p_Size();t_i=t_i+1){
			// Each marker is a JSON array whose first three numbers go in order to c_MarkerData.
			c_JSONArray t_m=(c_JSONArray)t_markers.p_Get(t_i);
			c_MarkerData t_marker=new c_MarkerData().m_MarkerData_new(t_m.p_Get(0).p_ToFloat(),t_m.p_Get(1).p_ToFloat(),t_m.p_Get(2).p_ToFloat());
			// Bit i of the saved int is marker i, e.g. saved 5 (binary 101) marks markers 0 and 2
			// found; an int holds bits for up to 32 markers.
			t_marker.m_found=(t_found>>t_i&1)!=0;
			m_markers.p_Add13(t_marker);
		}
		return this;
	}
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			if(!m_words.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		// A puzzle with no words and no markers counts as solved.
		return p_getNextUnsolvedMarkerIndex()<0;
	}
	public final int p_getNextUnsolvedMarkerIndex(){
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			if(!m_markers.p_Get2(t_i).m_found){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_addMistake(){
		m_mistakes=m_mistakes+1;
		// The count keeps rising past the limit; the caller decides what a true result means.
		return m_mistakes>=m_MAX_MISTAKES;
	}
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			m_words.p_Get2(t_i).p_reset();
		}
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			m_markers.p_Get2(t_i).m_found=false;
		}
		m_mistakes=0;
	}
	// A failed replay stays solved, so trying again is still a replay.
	public final void p_eraseProgress(){
		p_clearSolvedStatus();
		// Unsolved puzzles write the cleared state at once; solved ones are re-revealed in memory
		// without writing, so their stored progress is left as it was.
		if(m_status!=2){
			p_save2(true);
			return;
		}
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			m_words.p_Get2(t_i).p_revealAll();
		}
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			m_markers.p_Get2(t_i).m_found=true;
		}
	}
	public final void p_save2(boolean t_commit){
		// Status rises to 2 here, before writing, so saving is how a puzzle becomes solved in
		// storage.
		if(p_isSolved()){
			m_status=2;
		}
		c_SharedPreferences t_prefs=bb_director.g_sharedPreferences;
		t_prefs.p_AddPrim2(m_key+"s",m_status);
		for(int t_i=0;t_i<m_words.p_Size();t_i=t_i+1){
			t_prefs.p_AddPrim4(m_key+"w"+t_i,m_words.p_Get2(t_i).p_encode());
		}
		int t_found=0;
		for(int t_i=0;t_i<m_markers.p_Size();t_i=t_i+1){
			// Packs the marker flags back into bits, the inverse of the constructor's unpacking.
			t_found|=(m_markers.p_Get2(t_i).m_found?1:0)<<t_i;
		}
		t_prefs.p_AddPrim2(m_key+"m",t_found);
		// With t_commit false the values stay in the in-memory preferences until a later commit.
		if(t_commit){
			t_prefs.p_commit();
		}
	}
	/**
	 * Both overloads ignore their first argument and save the whole puzzle.
	 */
	public final void p_save3(c_WordData t_word,boolean t_commit){
		p_save2(t_commit);
	}
	public final void p_save4(c_MarkerData t_marker,boolean t_commit){
		p_save2(t_commit);
	}
}
