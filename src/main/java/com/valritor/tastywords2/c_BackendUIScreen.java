/*
 * Base for full-screen backend forms: a tinted background sprite, a centred inner container of
 * stacked labels and buttons, and an "X" close label. p_show2 adds the input-swallowing blocker to
 * the scene with 19 and the screen with 20, and p_hide removes both. Subclasses lay out their
 * controls with p_addLabel and p_addButton, passing each result's bottom as the next y. They
 * override p_onAction, or p_receiveInput after calling super.
 */
package com.valritor.tastywords2;

// A modal layer over a scene; close or back reports result 0.
class c_BackendUIScreen extends c_Node2d implements c_IUserInputReceiver{
	c_Node2d m_innerContainer=null;
	boolean m_isDarkTheme=false;
	boolean m_isLocked=false;
	c_IBackendUICallback m_callback=null;
	c_Node2d m__closeButton=null;
	// A tap on it calls p_onAction, then hides.
	c_Node2d m_actionButton=null;
	c_Blocker m__blocker=new c_Blocker();
	// Below the screen, takes the input the screen leaves.
	static class c_Blocker extends c_Node2d implements c_IUserInputReceiver{
		public boolean p_receiveInput(){
			return true;
		}
	}
	public final c_BackendUIScreen m_BackendUIScreen_new(boolean t_isDarkTheme,boolean t_isOpaque,c_IBackendUICallback t_callback){
		super.m_Node2d_new();
		m_isDarkTheme=t_isDarkTheme;
		m_callback=t_callback;
		// Covers the whole device, so the background and the blocker's purpose span the screen.
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		p_setAnchorPoint(0.0f,0.0f);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		if(t_isDarkTheme){
			t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_56);
		}
		// A non-opaque screen is drawn at alpha 0.95, so the scene shows faintly through.
		t_bg.p_setAlpha(t_isOpaque?1.0f:0.95f,false);
		p_addChild(t_bg);
		m_innerContainer=new c_Node2d().m_Node2d_new();
		// The inner container is 80% of the screen wide and 50% high, positioned at the screen
		// centre.
		m_innerContainer.p_setSize(p_width()*0.8f,p_height()*0.5f,false,false);
		m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_innerContainer);
		m__closeButton=p_addLabel("X",bb_uigraphics.g_boldFont,0.05f,0.0f);
		m__closeButton.p_setPosition(m_innerContainer.p_width(),-p_height()*0.1f);
		// The blocker is only initialised here; it joins the scene in p_show2.
		m__blocker.m_Node2d_new();
		return this;
	}
	public final c_BackendUIScreen m_BackendUIScreen_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show2(c_Scene t_scene,boolean t_animated){
		t_scene.p_addChild2(m__blocker,19);
		t_scene.p_addChild2(this,20);
		if(t_animated){
			p_setAlpha(0.0f,false);
			p_addAction(new c_FadeAction().m_FadeAction_new(1.0f,0.3f,new c_EaseOutQuart().m_EaseOutQuart_new()));
		}
	}
	public void p_hide(boolean t_animated){
		// Locking makes any later p_receiveInput call return at once.
		m_isLocked=true;
		m__blocker.p_removeFromParent();
		p_removeFromParent();
	}
	public boolean p_receiveInput(){
		// A locked screen still claims the input, so nothing beneath it reacts while a request is
		// pending.
		if(m_isLocked){
			return true;
		}
		// Back or "X" reports 0 and then hides. The action button instead runs p_onAction and
		// hides without a callback from here.
		if(bb_director.g_activity.p_isBackPressed(false) || p_isHit(m__closeButton)){
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,0);
			}
			p_hide(true);
			return true;
		}
		if(m_actionButton!=null && p_isHit(m_actionButton)){
			p_onAction();
			p_hide(true);
			return true;
		}
		// False tells an overriding subclass that the input was not for these controls.
		return false;
	}
	public void p_onAction(){
	}
	public final boolean p_isHit(c_Node2d t_node){
		// Only touch 0 counts, and only when g_TouchHit reports a hit for it.
		return bb_input.g_TouchHit(0)!=0 && t_node.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
	public final c_Node2d p_addLabel(String t_text,c_Font t_font,float t_size,float t_y){
		// Scales the font so the text height is t_size of the screen height: 0.05 on a 1000 px
		// screen with a 50 px font gives scale 1.
		c_Label t_l=new c_Label().m_Label_new(t_text,t_font,p_height()*t_size/t_font.p_GetFontHeight(),2,false,false,m_innerContainer.p_width(),0.0f,"");
		if(!m_isDarkTheme){
			t_l.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		return p_add(t_l,t_y);
	}
	public final c_RoundedButton p_addButton(String t_text,float t_y,int[] t_textColor,int[] t_bgColor){
		c_RoundedButton t_b=new c_RoundedButton().m_RoundedButton_new(m_innerContainer.p_width(),p_height()*0.07f,t_text,bb_uigraphics.g_smallFont,t_textColor,t_bgColor,bb_std_lang.emptyIntArray,0.2f);
		// Adds a gap of 2% of the screen height above each button.
		p_add(t_b,t_y+p_height()*0.02f);
		return t_b;
	}
	public final c_Node2d p_add(c_Node2d t_node,float t_y){
		// Centres the node horizontally in the container, with its top edge at t_y.
		t_node.p_setAnchorPoint(0.5f,0.0f);
		t_node.p_setPosition(m_innerContainer.p_width()*0.5f,t_y);
		m_innerContainer.p_addChild(t_node);
		return t_node;
	}
	public final String p_text(String[] t_texts){
		// Expects every text array to hold one entry per UI language id.
		return t_texts[bb_director.g_uiLanguageId];
	}
	public final void p_toast(String t_msg){
		new c_Toast().m_Toast_new(t_msg,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f).p_show3(3.0f);
	}
}
