/*
 * Plain record of a puzzle's level, its position within the level and its type read from JSON.
 */
package com.valritor.tastywords2;

class c_PuzzleConfig{
	int m_levelIndex;
	int m_puzzleIndex;
	int m_type;
	public final c_PuzzleConfig m_PuzzleConfig_new(int t_level,int t_index,int t_type){
		m_levelIndex=t_level;
		m_puzzleIndex=t_index;
		m_type=t_type;
		return this;
	}
}
