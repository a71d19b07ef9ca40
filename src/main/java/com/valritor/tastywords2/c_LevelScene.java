/*
 * Level select screen. The constructor lays out one row of puzzle icons per level, for as long as
 * levels are unlocked, and puts a logo strip against the safe bottom. Input goes to the children
 * first. After that, Escape or the device back button exits the app. A tap on an icon loads its
 * puzzle, moves a status of 0 to 1 and saves it, then replaces this scene with the puzzle.
 */
package com.valritor.tastywords2;

class c_LevelScene extends c_Scene{
	c_ArrayList11 m_icons=new c_ArrayList11().m_ArrayList_new();
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_PuzzleManager t_manager=bb_.g_puzzleManager;
		float t_size=bb_math.g_Min2(p_width()*0.18f,p_safeHeight()*0.1f);
		// The loop stops at the first level that is not unlocked, so any later level is skipped
		// even if it is unlocked.
		for(int t_level=0;t_level<t_manager.p_getLevelCount() && c_ProgressManager.m_isLevelUnlocked(t_level);t_level=t_level+1){
			for(int t_i=0;t_i<t_manager.p_getPuzzleCount(t_level);t_i=t_i+1){
				c_PuzzleIcon t_icon=new c_PuzzleIcon().m_PuzzleIcon_new(t_level,t_i,t_manager.p_loadPuzzle(t_level,t_i).m_status==2,t_size);
				// Icons sit 1.25 sizes apart and rows 1.5 sizes apart: at size 50, puzzle 2 of
				// level 1 lands at x = 50*(1+2.5) = 175 and y = top + 50*(1+1.5) = top + 125.
				t_icon.p_setPosition(t_size*(1.0f+1.25f*(float)t_i),p_safeTopY()+t_size*(1.0f+1.5f*(float)t_level));
				p_addChild(t_icon);
				m_icons.p_Add11(t_icon);
			}
		}
		c_LogoArea t_logos=new c_LogoArea().m_LogoArea_new(p_width(),p_safeHeight()*0.12f);
		t_logos.p_setAnchorPoint(0.5f,1.0f);
		t_logos.p_setPosition(p_width()*0.5f,p_safeBottomY());
		p_addChild(t_logos);
		return this;
	}
	public void p_render(){
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
	}
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Key code 27 is Escape.
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_icons.p_Size();t_i=t_i+1){
				c_PuzzleIcon t_icon=m_icons.p_Get2(t_i);
				if(t_icon.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					c_PuzzleData t_puzzle=bb_.g_puzzleManager.p_loadPuzzle(t_icon.m_levelIndex,t_icon.m_puzzleIndex);
					if(t_puzzle.m_status==0){
						t_puzzle.m_status=1;
						t_puzzle.p_save2(true);
					}
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_puzzle),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
