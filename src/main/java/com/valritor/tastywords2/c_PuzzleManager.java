/*
 * Reads puzzles.json once into an array of levels, each an array of puzzle objects, and builds
 * c_PuzzleData from them by level and index. Each load builds a new object that re-reads saved
 * progress from preferences. p_loadNextPuzzle moves to the next puzzle in the level, then to
 * puzzle 0 of the next level only if that level exists and is unlocked, and otherwise returns
 * null.
 */
package com.valritor.tastywords2;

class c_PuzzleManager{
	c_JSONArray m_levels;
	public final c_PuzzleManager m_PuzzleManager_new(){
		m_levels=(c_JSONArray)c_JSONData.m_ReadJSON(bb_app.g_LoadString("puzzles.json"));
		return this;
	}
	public final int p_getLevelCount(){
		return m_levels.p_Size();
	}
	public final int p_getPuzzleCount(int t_level){
		return ((c_JSONArray)m_levels.p_Get(t_level)).p_Size();
	}
	public final c_PuzzleData p_loadPuzzle(int t_level,int t_index){
		return new c_PuzzleData().m_PuzzleData_new(t_level,t_index,(c_JSONObject)((c_JSONArray)m_levels.p_Get(t_level)).p_Get(t_index));
	}
	// The current puzzle counts from memory.
	public final int p_getSolvedCount(int t_level,c_PuzzleData t_current){
		int t_count=0;
		for(int t_i=0;t_i<p_getPuzzleCount(t_level);t_i=t_i+1){
			boolean t_isCurrent=t_current!=null && t_current.m_puzzleConfig.m_levelIndex==t_level && t_current.m_puzzleConfig.m_puzzleIndex==t_i;
			// Every other puzzle is loaded only to read its stored status.
			if(t_isCurrent?t_current.p_isSolved():p_loadPuzzle(t_level,t_i).m_status==2){
				t_count=t_count+1;
			}
		}
		return t_count;
	}
	public final c_PuzzleData p_loadNextPuzzle(int t_level,int t_index){
		if(t_index+1<p_getPuzzleCount(t_level)){
			return p_loadPuzzle(t_level,t_index+1);
		}
		if(t_level+1<p_getLevelCount() && c_ProgressManager.m_isLevelUnlocked(t_level+1)){
			return p_loadPuzzle(t_level+1,0);
		}
		return null;
	}
}
