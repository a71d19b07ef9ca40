/*
 * Word grid area: lays out one centred row of square tiles per puzzle word under a clue line,
 * keeps one focused word, and sends letter edits, reveals and taps to that word. Results go back
 * to the owning puzzle scene. The tile list and the focus are shared state that refresh reads,
 * recolouring every tile and setting the clue text. initWith3 must run first, since it creates the
 * tile list and clue label the other methods use.
 */
package com.valritor.tastywords2;

class c_GridArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_PuzzleData m_puzzle=null;
	c_ArrayList15 m_tiles=null;
	c_WordData m_focus=null;
	c_Label m_clueLabel=null;
	float m_cell=0.0f;
	boolean m_locked=false;
	public final c_GridArea m_GridArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		this.m_scene=t_scene;
		return this;
	}
	/**
	 * Builds the tiles and the clue line above them; returns the first unsolved word, focused.
	 */
	public final c_WordData p_initWith3(c_PuzzleData t_puzzle){
		this.m_puzzle=t_puzzle;
		this.m_tiles=new c_ArrayList15().m_ArrayList_new();
		p_layout();
		this.m_clueLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,this.m_cell*0.4f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,p_width(),0.0f,"");
		this.m_clueLabel.p_setPosition(p_width()*0.5f,this.m_cell*0.5f);
		this.m_clueLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(this.m_clueLabel);
		this.m_focus=null;
		// Walking from the last word down leaves the focus on the lowest-index unsolved word; if
		// every word is solved it stays null.
		for(int t_i=t_puzzle.m_words.p_Size()-1;t_i>=0;t_i=t_i-1){
			if(!t_puzzle.m_words.p_Get2(t_i).p_isSolved()){
				this.m_focus=t_puzzle.m_words.p_Get2(t_i);
			}
		}
		p_refresh();
		return this.m_focus;
	}
	/**
	 * One row per word under the clue line.
	 */
	public void p_layout(){
		// Starting at 1 keeps the width division defined when there are no words or only empty
		// ones.
		int t_maxLen=1;
		int t_n=this.m_puzzle.m_words.p_Size();
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			t_maxLen=bb_math.g_Max(t_maxLen,this.m_puzzle.m_words.p_Get2(t_i).p_length());
		}
		// The cell is the smaller of width over the longest word and height over rows plus one for
		// the clue line; e.g. 600 by 800 with 3 words of at most 6 letters gives min(100, 200) =
		// 100.
		this.m_cell=bb_math.g_Min2(p_width()/(float)t_maxLen,p_height()/(float)(t_n+1));
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			c_WordData t_w=this.m_puzzle.m_words.p_Get2(t_i);
			for(int t_s=0;t_s<t_w.p_length();t_s=t_s+1){
				// Each row is centred by starting at half the unused width, and row i is placed at
				// (i + 1.5) cells, so row 0 lies just below the clue line at 0.5 cells.
				p_addTile(t_w,t_s,(p_width()-this.m_cell*(float)t_w.p_length())*0.5f+this.m_cell*((float)t_s+0.5f),this.m_cell*((float)t_i+1.5f));
			}
		}
	}
	public final void p_addTile(c_WordData t_word,int t_slot,float t_x,float t_y){
		// Tiles take 90% of a cell, leaving a gap between neighbours.
		c_GridTile t_tile=new c_GridTile().m_GridTile_new(t_word,t_slot,this.m_cell*0.9f);
		t_tile.p_setPosition(t_x,t_y);
		this.m_tiles.p_Add15(t_tile);
		p_addChild(t_tile);
	}
	public final void p_refresh(){
		for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
			// Focus is matched by reference, so every tile of the focused word is highlighted.
			this.m_tiles.p_Get2(t_i).p_refresh(this.m_tiles.p_Get2(t_i).m_word==this.m_focus);
		}
		this.m_clueLabel.p_setText2(this.m_focus!=null?this.m_focus.m_clue:"","");
	}
	public final void p_setFocus(c_WordData t_word){
		this.m_focus=t_word;
		p_refresh();
		this.m_scene.p_onWordFocusChanged(t_word);
	}
	public final void p_moveFocusToRandomUnsolved(){
		c_ArrayList12 t_open=new c_ArrayList12().m_ArrayList_new();
		for(int t_i=0;t_i<this.m_puzzle.m_words.p_Size();t_i=t_i+1){
			if(!this.m_puzzle.m_words.p_Get2(t_i).p_isSolved()){
				t_open.p_Add12(this.m_puzzle.m_words.p_Get2(t_i));
			}
		}
		if(t_open.p_Size()>0){
			// The float from Rnd3 is truncated to an index into the open list; with no open words
			// the focus is left unchanged.
			p_setFocus(t_open.p_Get2((int)bb_random.g_Rnd3((float)t_open.p_Size())));
		}
	}
	/**
	 * Unlocking moves the focus off a solved word (the scene moves it only for the grid).
	 */
	public final void p_setLocked(boolean t_locked){
		this.m_locked=t_locked;
		if(!t_locked && this.m_focus!=null && this.m_focus.p_isSolved()){
			p_moveFocusToRandomUnsolved();
		}
	}
	public final boolean p_canAddLetters(String t_letters){
		return this.m_focus!=null && this.m_focus.p_canAddLetters(t_letters);
	}
	public final boolean p_canRemoveLetters(String t_letters){
		return this.m_focus!=null && !this.m_focus.p_isSolved() && this.m_focus.p_canRemoveLetters(t_letters);
	}
	public final boolean p_removeLetters2(String t_letters){
		if(!p_canRemoveLetters(t_letters)){
			return false;
		}
		this.m_focus.p_removeLetters(t_letters);
		p_refresh();
		return true;
	}
	/**
	 * A full word is solved (stars burst over it) or cleared and counted as a mistake.
	 */
	public final void p_addLetters(String t_letters){
		// The focus must be set here; canAddLetters is the check that guards against a null focus.
		c_WordData t_w=this.m_focus;
		t_w.p_addLetters(t_letters);
		p_refresh();
		if(!t_w.p_isFull()){
			return;
		}
		if(t_w.p_isCorrect()){
			float t_x=0.0f;
			float t_y=0.0f;
			for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
				c_GridTile t_tile=this.m_tiles.p_Get2(t_i);
				if(t_tile.m_word==t_w){
					// Each tile centre is divided by the word length while summing, which gives
					// the mean screen centre; e.g. a 3-letter word with centres at x 50, 150 and
					// 250 gives 150.
					t_x+=(t_tile.p_screenX()+t_tile.p_width()*0.5f)/(float)t_w.p_length();
					t_y+=(t_tile.p_screenY()+t_tile.p_height()*0.5f)/(float)t_w.p_length();
				}
			}
			this.m_scene.p_fireEmitter(4,t_x,t_y,0.0f);
			this.m_scene.p_onWordSolved(t_w);
		}else{
			// The entered letters are wiped and the tiles redrawn before the scene hears of the
			// clear.
			t_w.p_clearEntered();
			p_refresh();
			this.m_scene.p_onWordCleared(t_w);
			// A true result from addMistake is what reports that the attempt limit has been
			// reached.
			if(this.m_puzzle.p_addMistake()){
				this.m_scene.p_onMaxAttemptsReached();
			}
		}
	}
	/**
	 * Reveals one letter or the whole focused word.
	 */
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_WordData t_w=this.m_focus;
		// Null means nothing changed: there is no focus, the word is already solved, or
		// revealLetter revealed nothing.
		if(t_w==null || t_w.p_isSolved()){
			return null;
		}
		if(t_wholeWord){
			t_w.p_revealAll();
		}else if(!t_w.p_revealLetter()){
			return null;
		}
		p_refresh();
		return t_w;
	}
	/**
	 * A tap focuses an unsolved word; on the focused word it takes back the tapped letter.
	 */
	public final boolean p_receiveInput(){
		if(this.m_locked){
			return false;
		}
		for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
			c_GridTile t_tile=this.m_tiles.p_Get2(t_i);
			// The first tile under the touch wins; a tap on a solved word's tile is still
			// consumed.
			if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				if(t_tile.m_word.p_isSolved()){
					return true;
				}
				if(t_tile.m_word!=this.m_focus){
					p_setFocus(t_tile.m_word);
				}else{
					// An empty result means the slot gave back nothing, so nothing is refreshed or
					// reported.
					String t_l=t_tile.m_word.p_removeAt(t_tile.m_slot);
					if(t_l.length()>0){
						p_refresh();
						// The grid passes itself as sender so the scene knows where the letter
						// came from.
						this.m_scene.p_removeLetters(t_l,this);
					}
				}
				return true;
			}
		}
		// False lets other receivers handle a touch that hit no tile.
		return false;
	}
}
