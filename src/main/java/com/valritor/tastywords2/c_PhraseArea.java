/*
 * Grid area that places the puzzle's words as runs of tiles, starting a new line when a word would
 * run past the area's width.
 */
package com.valritor.tastywords2;

class c_PhraseArea extends c_GridArea{
	public final c_PhraseArea m_PhraseArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_GridArea_new(t_width,t_height,t_scene);
		return this;
	}
	/**
	 * The phrase's words flow in lines of at least ten cells, half a cell apart.
	 */
	@Override public final void p_layout(){
		int t_maxLen=10;
		for(int t_i=0;t_i<this.m_puzzle.m_words.p_Size();t_i=t_i+1){
			t_maxLen=bb_math.g_Max(t_maxLen,this.m_puzzle.m_words.p_Get2(t_i).p_length());
		}
		// The cell width comes from the longest word, but counts at least 10: a longest word of 12
		// letters in a width of 360 gives cells of 30.
		this.m_cell=p_width()/(float)t_maxLen;
		float t_x=0.0f;
		float t_y=this.m_cell*1.5f;
		for(int t_i=0;t_i<this.m_puzzle.m_words.p_Size();t_i=t_i+1){
			c_WordData t_w=this.m_puzzle.m_words.p_Get2(t_i);
			// A word at the start of a line never wraps, and since the cell fits the longest word,
			// it always fits the width.
			if(t_x>0.0f && t_x+this.m_cell*(float)t_w.p_length()>p_width()){
				t_x=0.0f;
				t_y+=this.m_cell;
			}
			for(int t_s=0;t_s<t_w.p_length();t_s=t_s+1){
				p_addTile(t_w,t_s,t_x+this.m_cell*((float)t_s+0.5f),t_y);
			}
			t_x+=this.m_cell*((float)t_w.p_length()+0.5f);
		}
	}
}
