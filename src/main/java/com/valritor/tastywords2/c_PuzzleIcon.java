/*
 * A rounded square tile for the puzzle grid, green when solved and dark red otherwise, with the
 * puzzle's 1-based number centred on it. The label is made at scale 1, then resized so its height
 * is half the tile's: a 100 px tile gets a 50 px number.
 */
package com.valritor.tastywords2;

class c_PuzzleIcon extends c_Sprite{
	int m_levelIndex;
	int m_puzzleIndex;
	public final c_PuzzleIcon m_PuzzleIcon_new(int t_level,int t_index,boolean t_solved,float t_size){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		m_levelIndex=t_level;
		m_puzzleIndex=t_index;
		p_setSize(t_size,t_size,true,true);
		p_setColor2(t_solved?new int[]{72,160,72}:c_ImageManager.m_COLOR_D_RED);
		c_Label t_label=new c_Label().m_Label_new(String.valueOf(t_index+1),bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2(t_size*0.5f/t_label.p_height(),true,true);
		t_label.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(t_label);
		return this;
	}
}
