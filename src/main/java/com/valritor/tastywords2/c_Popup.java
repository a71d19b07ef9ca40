/*
 * A centred dialog node with a rounded grey background, a bold title, an optional message and a
 * vertical stack of buttons. Every change to text or buttons ends in p_layout, which repositions
 * everything and may grow the height. p_show and p_hide toggle visibility and ask the callback to
 * show or drop the screen shade. p_receiveInput maps a back key or touch to a button index, hides
 * the popup and passes the index through p_buttonResult to the callback, which subclasses may
 * remap.
 */
package com.valritor.tastywords2;

class c_Popup extends c_Node2d{
	c_IDialogCallback m_callback=null;
	c_ArrayList8 m_buttons=null;
	c_Sprite m_bg=null;
	c_Label m_titleLabel=null;
	c_Label m_msgLabel=null;
	float m_minHeight=0.0f;
	float m_textHeight=0.0f;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textSize){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		// The height given at construction is the floor; p_layout can grow the popup past it but
		// never shrinks it below.
		this.m_minHeight=t_height;
		this.m_callback=t_callback;
		// The text size is a fraction of the screen height.
		this.m_textHeight=(float)bb_app.g_DeviceHeight()*t_textSize;
		this.m_buttons=new c_ArrayList8().m_ArrayList_new();
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		p_addChild2(this.m_bg,-1);
		// A label's scale is the wanted pixel height over the font height, so the title is 1.3
		// text heights tall; both labels wrap at 90% of the popup width.
		this.m_titleLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,this.m_textHeight*1.3f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,t_width*0.9f,0.0f,"");
		this.m_msgLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,this.m_textHeight/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,t_width*0.9f,0.0f,"");
		this.m_titleLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		this.m_msgLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		this.m_titleLabel.p_setAnchorPoint(0.5f,0.0f);
		this.m_msgLabel.p_setAnchorPoint(0.5f,0.0f);
		p_addChild(this.m_titleLabel);
		p_addChild(this.m_msgLabel);
		p_setMsg(t_title,t_msg);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		this.m_titleLabel.p_setText2(t_title,"");
		this.m_msgLabel.p_setText2(t_msg,"");
		p_layout();
	}
	public final void p_addButton(String t_text){
		// Each button is 80% of the popup width and 2.2 text heights tall; p_layout's button step
		// uses the same 2.2 factor plus half a gap.
		c_RoundedButton t_b=new c_RoundedButton().m_RoundedButton_new(p_width()*0.8f,this.m_textHeight*2.2f,t_text,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.2f);
		this.m_buttons.p_Add9(t_b);
		p_addChild(t_b);
		p_layout();
	}
	/**
	 * Stacks title, message and buttons, centred; the popup grows when they need more than the
	 * height it was made with.
	 */
	public final void p_layout(){
		float t_gap=this.m_textHeight*0.8f;
		float t_buttonStep=this.m_textHeight*2.2f+t_gap*0.5f;
		// An empty message takes neither height nor its gap.
		float t_msgHeight=this.m_msgLabel.p_text().length()>0?this.m_msgLabel.p_height()+t_gap:0.0f;
		// Example: text height 20 gives gap 16 and step 52; a 26 px title, no message and 4
		// buttons give 26+0+32+208=266, so a popup made 200 tall grows to 266.
		float t_content=this.m_titleLabel.p_height()+t_msgHeight+t_gap*2.0f+t_buttonStep*(float)this.m_buttons.p_Size();
		float t_h=bb_math.g_Max2(this.m_minHeight,t_content);
		p_setSize(p_width(),t_h,false,false);
		this.m_bg.p_setSize(p_width(),t_h,true,true);
		this.m_bg.p_setPosition(p_width()*0.5f,t_h*0.5f);
		// Spare height is split evenly above and below the content, and the first gap is the top
		// margin counted in t_content.
		float t_y=(t_h-t_content)*0.5f+t_gap;
		this.m_titleLabel.p_setPosition(p_width()*0.5f,t_y);
		t_y+=this.m_titleLabel.p_height()+t_gap;
		this.m_msgLabel.p_setPosition(p_width()*0.5f,t_y);
		t_y+=t_msgHeight;
		for(int t_i=0;t_i<this.m_buttons.p_Size();t_i=t_i+1){
			this.m_buttons.p_Get2(t_i).p_setAnchorPoint(0.5f,0.0f);
			this.m_buttons.p_Get2(t_i).p_setPosition(p_width()*0.5f,t_y);
			t_y+=t_buttonStep;
		}
	}
	public final void p_show(boolean t_animated){
		p_visible2(true);
		if(this.m_callback!=null){
			this.m_callback.p_showDialogShade(true);
		}
		// Clearing actions first keeps an unfinished fade from an earlier show from overriding the
		// alpha set next.
		p_removeActions();
		p_setAlpha(t_animated?0.0f:1.0f,false);
		if(t_animated){
			p_addAction(new c_FadeAction().m_FadeAction_new(1.0f,0.3f,new c_EaseOutQuart().m_EaseOutQuart_new()));
		}
	}
	public final void p_hide(){
		p_visible2(false);
		if(this.m_callback!=null){
			this.m_callback.p_showDialogShade(false);
		}
	}
	/**
	 * The index reported for a pressed button; the purchase dialog reports its close as -1.
	 */
	public int p_buttonResult(int t_index){
		return t_index;
	}
	/**
	 * Back presses the last button (OK, later or close).
	 */
	public final boolean p_receiveInput(){
		int t_pressed=-1;
		// Key 27 is Escape; it and back press the last button, so subclasses must add their
		// dismiss button last.
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			t_pressed=this.m_buttons.p_Size()-1;
		}else if(bb_input.g_TouchHit(0)!=0){
			// Every button is tested, so if buttons overlap the last one containing the touch
			// wins.
			for(int t_i=0;t_i<this.m_buttons.p_Size();t_i=t_i+1){
				if(this.m_buttons.p_Get2(t_i).p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					t_pressed=t_i;
				}
			}
		}
		if(t_pressed<0){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		// Hiding happens before the callback, so a dialog the callback shows keeps its shade
		// instead of having it dropped by this hide.
		p_hide();
		if(this.m_callback!=null){
			this.m_callback.p_onButtonPressed(this,p_buttonResult(t_pressed));
		}
		// true tells the scene the input was consumed and stops it reaching lower nodes.
		return true;
	}
}
