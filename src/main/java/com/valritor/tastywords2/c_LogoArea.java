/*
 * Builds a fixed-size panel that shows one affiliate logo at a time in a shuffled order, behind a
 * dimmed background, a blurred three-slice panel and a caption. m_order holds a permutation of
 * indices into c_AffiliateManager's m_baseURL and m_logo arrays, and m_index points at the current
 * position in m_order. Each completion of the TimerAction made in the constructor lands in
 * p_onActionComplete, which swaps in the next logo and fades it in. p_receiveInput opens the
 * current logo's URL when the logo is tapped.
 */
package com.valritor.tastywords2;

class c_LogoArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	int[] m_order=new int[0];
	int m_index=0;
	c_Sprite m_logo=null;
	public final c_LogoArea m_LogoArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		// There is one slot per base URL. The constructor reads m_order[0] further down, so at
		// least one URL is needed.
		this.m_order=new int[bb_std_lang.length(c_AffiliateManager.m_baseURL)];
		// Build a random display order of the affiliate logos
		c_IntArrayList t_list=new c_IntArrayList().m_IntArrayList_new();
		for(int t_i=0;t_i<bb_std_lang.length(this.m_order);t_i=t_i+1){
			t_list.p_AddInt(t_i);
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_order);t_i=t_i+1){
			// Draws without replacement. For example, with list [0,1,2] a random index of 1 gives
			// m_order[0]=1 and leaves [0,2], so no index is drawn twice.
			this.m_order[t_i]=t_list.p_RemoveAt((int)bb_random.g_Rnd3(t_list.p_Size())).p_ToInt();
		}
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		t_bg.p_setAlpha(0.25f,true);
		this.p_addChild2(t_bg,-1);
		c_ThreeSlice t_panel=new c_ThreeSlice().m_ThreeSlice_new(bb_graphics.g_LoadImage("images/blurred_rect.png",1,c_Image.m_DefaultFlags),80,80,false);
		t_panel.p_setSize(t_width+0.85f*t_height,1.4f*t_height,true,true);
		t_panel.p_setPosition(t_width*0.5f,t_height*0.5f);
		this.p_addChild2(t_panel,-1);
		c_Label t_l=new c_Label().m_Label_new(c_TextManager.m_inAssociation[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales by the smaller of two ratios so the caption fits within both 15% of the height
		// and the full width.
		t_l.p_resizeBy2(bb_math.g_Min2(0.15f*t_height/t_l.p_height(),t_width/t_l.p_width()),true,true);
		t_l.p_setAnchorPoint(0.5f,0.0f);
		t_l.p_setPosition(t_width*0.5f,t_height*0.075f);
		this.p_addChild2(t_l,1);
		if(!c_ImageManager.m_isNightMode){
			t_l.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		int t_n=this.m_order[this.m_index];
		this.m_logo=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/bloggers/"+c_AffiliateManager.m_logo[t_n],1,c_Image.m_DefaultFlags));
		this.m_logo.p_resizeBy2(bb_math.g_Min2(0.65f*t_height/this.m_logo.p_height(),t_width/this.m_logo.p_width()),true,true);
		this.m_logo.p_setPosition(t_width*0.5f,t_height*0.575f);
		this.p_addChild(this.m_logo);
		this.p_addAction(new c_TimerAction().m_TimerAction_new(2000,0,this,true));
		return this;
	}
	public final c_LogoArea m_LogoArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		boolean t_handled=false;
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_logo.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_utilities.g_launchBrowser(c_AffiliateManager.m_appendCampaignTags(c_AffiliateManager.m_baseURL[this.m_order[this.m_index]]));
				t_handled=true;
			}
		}
		return t_handled;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		// Advances to the next shuffled logo, wrapped by g_wrapNumber into the range 0 to length-1
		// so the cycle starts over.
		this.m_index=bb_utilities.g_wrapNumber(this.m_index+1,0,bb_std_lang.length(this.m_order)-1);
		this.m_logo.p_setImage(bb_graphics.g_LoadImage("images/bloggers/"+c_AffiliateManager.m_logo[this.m_order[this.m_index]],1,c_Image.m_DefaultFlags),true,true);
		this.m_logo.p_resizeBy2(bb_math.g_Min2(this.p_height()*0.7f/this.m_logo.p_height(),this.p_width()/this.m_logo.p_width()),true,true);
		// Starts the logo transparent so the FadeAction fades the new logo in.
		this.m_logo.p_setAlpha(0.0f,true);
		this.m_logo.p_addAction(new c_FadeAction().m_FadeAction_new(1.0f,0.5f,null));
	}
}
