/*
 * One square grid tile showing a single letter slot of a word over a rounded background; the grid
 * area redraws it through refresh.
 */
package com.valritor.tastywords2;

class c_GridTile extends c_Node2d{
	c_WordData m_word=null;
	int m_slot=0;
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_GridTile m_GridTile_new(c_WordData t_word,int t_slot,float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,false,false);
		this.m_word=t_word;
		this.m_slot=t_slot;
		// The image comes from the shared pool, so every tile uses the same loaded image per path.
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setSize(t_size,t_size,true,true);
		// The background and the label both sit at the tile's centre in its local space.
		this.m_bg.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(this.m_bg);
		this.m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_size*0.6f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,0.0f,0.0f,"");
		this.m_label.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(this.m_label);
		return this;
	}
	/**
	 * Focused word red, solved word dark, others light.
	 */
	public final void p_refresh(boolean t_focused){
		// The letter is read straight from the word's letters array, so the slot must lie inside
		// it.
		this.m_label.p_setText2(this.m_word.m_letters[this.m_slot],"");
		this.m_bg.p_setColor2(t_focused?c_ImageManager.m_COLOR_D_RED:(this.m_word.p_isSolved()?c_UIGraphics.m_COLOR_GREY_64:c_UIGraphics.m_COLOR_GREY_160));
	}
}
