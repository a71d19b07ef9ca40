/*
 * Top bar of the puzzle screen: a red background, a help button on the left, the level label
 * beside it, a solved-count label near the middle and a coin counter anchored at the right edge.
 * init6 fills the two labels, updateBalance rewrites the counter, and receiveInput hands taps on
 * the two buttons to the scene.
 */
package com.valritor.tastywords2;

class c_HeaderArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_RoundedButton m_helpButton=null;
	c_RoundedButton m_coinCounter=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		this.m_scene=t_scene;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		t_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
		p_addChild(t_bg);
		// The help button is a square 80% of the bar height.
		this.m_helpButton=new c_RoundedButton().m_RoundedButton_new(t_height*0.8f,t_height*0.8f,"?",bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.5f);
		this.m_helpButton.p_setPosition(t_height*0.6f,t_height*0.5f);
		p_addChild(this.m_helpButton);
		this.m_coinCounter=new c_RoundedButton().m_RoundedButton_new(t_width*0.3f,t_height*0.8f,"",bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.5f);
		// Anchoring at the right-middle makes the counter end 0.2 heights in from the right edge,
		// whatever its width.
		this.m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		this.m_coinCounter.p_setPosition(t_width-t_height*0.2f,t_height*0.5f);
		p_addChild(this.m_coinCounter);
		// Scales the 30-pixel bold font to 45% of the bar height; e.g. a 100-pixel bar gives 45 /
		// 30 = 1.5.
		float t_scale=t_height*0.45f/bb_uigraphics.g_boldFont.p_GetFontHeight();
		this.m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_scale,1,false,false,0.0f,0.0f,"");
		this.m_levelLabel.p_setAnchorPoint(0.0f,0.5f);
		this.m_levelLabel.p_setPosition(t_height*1.2f,t_height*0.5f);
		p_addChild(this.m_levelLabel);
		this.m_solvedLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,t_scale,2,false,false,0.0f,0.0f,"");
		this.m_solvedLabel.p_setPosition(t_width*0.55f,t_height*0.5f);
		p_addChild(this.m_solvedLabel);
		// The counter starts with the balance the currency manager gives for store 0.
		p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		return this;
	}
	public final void p_init6(int t_level,int t_solved,String t_suffix){
		// Levels show 1-based, so level 0 reads as 1; the word comes from a per-language table
		// indexed by the UI language id.
		this.m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_level+1)+t_suffix,"");
		this.m_solvedLabel.p_setText2(String.valueOf(t_solved)+"/"+String.valueOf(bb_.g_puzzleManager.p_getPuzzleCount(t_level)),"");
	}
	public final void p_updateBalance(int t_balance,int t_store){
		this.m_coinCounter.p_setText(String.valueOf(t_balance)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]);
	}
	public final boolean p_receiveInput(){
		// The help button is tested before the counter, and the first hit consumes the tap.
		if(this.m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			this.m_scene.p_showHelpDialog();
			return true;
		}
		if(this.m_coinCounter.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			((c_ICoinCounterCallback)this.m_scene).p_showPurchaseDialog(0);
			return true;
		}
		return false;
	}
}
