/*
 * Builds the first sign-in panel top-down inside m_innerContainer. The panel has a caption, a list
 * of benefits with small square markers, a Facebook login button, a spinner placed over that
 * button, a divider label, and log in and sign up buttons. Touching the Facebook button locks the
 * screen, registers it as a Facebook delegate on the parse client and starts the login. The three
 * Facebook callbacks end that wait by unregistering the screen and unlocking it. The two other
 * buttons open a c_BackendLoginScreen and hide this one, while a successful response reports
 * result 1 to the callback and hides the screen with animation.
 */
package com.valritor.tastywords2;

class c_BackendInitialScreen extends c_BackendUIScreen implements c_IFacebookAPIListener
{
	c_FacebookButton m_fbButton=null;
	c_Spinner m_spinner=null;
	c_RoundedButton m_loginButton=null;
	c_RoundedButton m_signupButton=null;
	public final c_BackendInitialScreen m_BackendInitialScreen_new(boolean t_animated,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_animated,false,t_callback);
		c_Node2d t_loginBox=new c_Node2d().m_Node2d_new();
		t_loginBox.p_setSize(this.m_innerContainer.p_width(),1.0f,true,true);
		t_loginBox.p_setAnchorPoint(0.0f,0.0f);
		this.m_innerContainer.p_addChild(t_loginBox);
		c_Label t_caption=new c_Label().m_Label_new(c_UIText.m_joinTheClub[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Without animation the text is drawn in grey, and the same rule applies to the labels and
		// markers below.
		if(!t_animated){
			t_caption.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// Takes the smaller of two scales, so the caption is at most 7% of the screen height and
		// no wider than the box. For example, a screen height of 1000 and a caption 50 tall give
		// 1.4, while a box 300 wide and a caption 400 wide give 0.75, so 0.75 is used.
		t_caption.p_resizeBy2(bb_math.g_Min2(p_height()*0.07f/t_caption.p_height(),t_loginBox.p_width()/t_caption.p_width()),true,true);
		t_caption.p_setAnchorPoint(0.0f,0.0f);
		t_caption.p_setPosition(0.0f,0.0f);
		t_loginBox.p_addChild(t_caption);
		// Benefit lines start 10% of the container width in, and their wrap width is reduced by
		// the same amount.
		float t_benefitsIndent=this.m_innerContainer.p_width()*0.1f;
		// t_y is a running cursor that starts under the caption; after each line the box grows to
		// t_y.
		float t_y=t_caption.p_height();
		for(int t_i=0;t_i<bb_std_lang.length(c_UIText.m_loginBenefits[bb_director.g_uiLanguageId]);t_i=t_i+1){
			// The font is scaled so that one line is 4% of the screen height.
			c_Label t_l=new c_Label().m_Label_new(c_UIText.m_loginBenefits[bb_director.g_uiLanguageId][t_i],bb_uigraphics.g_smallFont,p_height()*0.04f/bb_uigraphics.g_smallFont.p_GetFontHeight(),1,false,false,t_loginBox.p_width()-t_benefitsIndent,0.0f,"");
			if(!t_animated){
				t_l.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			}
			t_l.p_setAnchorPoint(0.0f,0.0f);
			t_l.p_setPosition(t_benefitsIndent,t_y);
			t_loginBox.p_addChild(t_l);
			c_Sprite t_checkbox=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			if(!t_animated){
				t_checkbox.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			}
			t_checkbox.p_setSize(p_height()*0.01f,p_height()*0.01f,true,true);
			t_checkbox.p_setAnchorPoint(1.0f,0.5f);
			// Right-anchored one marker width to the left of the label, at 2% of the screen height
			// below the top of its line.
			t_checkbox.p_setPosition(t_l.p_left()-t_checkbox.p_width(),t_y+p_height()*0.02f);
			t_loginBox.p_addChild(t_checkbox);
			t_y+=t_l.p_height();
			t_loginBox.p_setSize(t_loginBox.p_width(),t_y,false,false);
		}
		// The button height is 10% of the screen height left after the safe top and bottom insets.
		this.m_fbButton=new c_FacebookButton().m_FacebookButton_new((p_height()-c_UIGraphics.m_SAFE_TOP()-c_UIGraphics.m_SAFE_BOTTOM())*0.1f,t_animated,c_UIText.m_loginWith[bb_director.g_uiLanguageId]);
		this.m_fbButton.p_setPosition(this.m_innerContainer.p_width()*0.5f,t_loginBox.p_height()+this.m_fbButton.p_height());
		this.m_innerContainer.p_addChild(this.m_fbButton);
		// The spinner is 65% of the button's size and sits exactly on it; it stays hidden until
		// p_setWaiting swaps the two.
		this.m_spinner=new c_Spinner().m_Spinner_new(this.m_fbButton.p_height()*0.65f,-360.0f);
		// The spinner grey is dark in the animated case and light otherwise, the reverse of the
		// text greys.
		if(t_animated){
			this.m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}else{
			this.m_spinner.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}
		this.m_spinner.p_setPosition(this.m_fbButton.p_x(),this.m_fbButton.p_y());
		this.m_innerContainer.p_addChild(this.m_spinner);
		this.m_spinner.p_visible2(false);
		c_Label t_dividerLabel=new c_Label().m_Label_new(c_UIText.m_useSGGAccount[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,p_height()*0.03f/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,0.0f,0.0f,"");
		t_dividerLabel.p_setAnchorPoint(0.5f,0.0f);
		if(!t_animated){
			t_dividerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		}
		t_dividerLabel.p_setPosition(this.m_innerContainer.p_width()*0.5f,this.m_fbButton.p_bottom()+this.m_fbButton.p_height()*0.5f);
		this.m_innerContainer.p_addChild(t_dividerLabel);
		this.m_loginButton=new c_RoundedButton().m_RoundedButton_new(this.m_innerContainer.p_width()*0.45f,p_height()*0.07f,c_UIText.m_logIn[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.2f);
		this.m_signupButton=new c_RoundedButton().m_RoundedButton_new(this.m_innerContainer.p_width()*0.45f,p_height()*0.07f,c_UIText.m_signUp[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160,bb_std_lang.emptyIntArray,0.2f);
		this.m_loginButton.p_setAnchorPoint(0.0f,0.0f);
		// Log in sits at the left edge, a quarter of a button height below the divider, and sign
		// up is right-anchored at the same y.
		this.m_loginButton.p_setPosition(0.0f,t_dividerLabel.p_bottom()+this.m_loginButton.p_height()*0.25f);
		this.m_innerContainer.p_addChild(this.m_loginButton);
		this.m_signupButton.p_setAnchorPoint(1.0f,0.0f);
		this.m_signupButton.p_setPosition(this.m_innerContainer.p_width(),this.m_loginButton.p_y());
		this.m_innerContainer.p_addChild(this.m_signupButton);
		// The container height ends at the buttons' bottom before the container is centred on the
		// screen.
		this.m_innerContainer.p_setSize(this.m_innerContainer.p_width(),this.m_loginButton.p_bottom(),false,false);
		this.m_innerContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		return this;
	}
	public final c_BackendInitialScreen m_BackendInitialScreen_new2(){
		super.m_BackendUIScreen_new2();
		return this;
	}
	public final void p_setWaiting(boolean t_isLocked){
		// The Facebook button and the spinner are always shown opposite each other, and m_isLocked
		// follows the spinner.
		this.m_fbButton.p_visible2(!t_isLocked);
		this.m_spinner.p_visible2(t_isLocked);
		this.m_isLocked=t_isLocked;
	}
	@Override public final void p_hide(boolean t_animated){
		// Drops the Facebook delegate and unlocks first, so a hidden screen is not left waiting on
		// a login.
		bb_parse.g_parseClient.p_removeFacebookDelegate(this);
		p_setWaiting(false);
		super.p_hide(t_animated);
	}
	@Override public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Only touch 0 is tested, in the order Facebook, sign up, log in, and the first hit
		// consumes the input.
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_fbButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_setWaiting(true);
				bb_parse.g_parseClient.p_addFacebookDelegate(this);
				bb_parse.g_parseClient.m_fbClient.p_login(bb_std_lang.emptyStringArray);
				return true;
			}
			if(this.m_signupButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// The first argument is true for sign up and false for log in; the theme and
				// callback pass through to the new screen.
				new c_BackendLoginScreen().m_BackendLoginScreen_new(true,this.m_isDarkTheme,this.m_callback).p_show2(p_scene(),false);
				p_hide(false);
				return true;
			}
			if(this.m_loginButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				new c_BackendLoginScreen().m_BackendLoginScreen_new(false,this.m_isDarkTheme,this.m_callback).p_show2(p_scene(),false);
				p_hide(false);
				return true;
			}
		}
		return false;
	}
	public final void p_clearAfterResponse(){
		bb_parse.g_parseClient.p_removeFacebookDelegate(this);
		p_setWaiting(false);
	}
	@Override public final void p_onFacebookResponse(int t_reqId,int t_code,String t_apiPoint,String t_verb,String t_data){
		// Only code 1 counts as success; the callback gets result 1 before the delegate is removed
		// and the screen hides.
		if(t_code==1){
			if(this.m_callback!=null){
				this.m_callback.p_onBackendUIResult(this,1);
			}
			p_clearAfterResponse();
			p_hide(true);
		}
	}
	@Override public final void p_onFacebookError(int t_reqId,int t_code,String t_apiPoint,String t_verb,String t_errMsg){
		// For codes 1 and 0 a non-empty message shows a red toast for 3 seconds, then the wait
		// ends; other codes leave the screen locked.
		if(t_code==1 || t_code==0){
			if(t_errMsg.length()!=0){
				new c_Toast().m_Toast_new(t_errMsg,bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.9f).p_show3(3.0f);
			}
			p_clearAfterResponse();
		}
	}
	@Override public final void p_onFacebookCancel(int t_reqId,int t_code,String t_apiPoint,String t_verb){
		// A cancel with code 1 or 0 just ends the wait, without any message.
		if(t_code==1 || t_code==0){
			p_clearAfterResponse();
		}
	}
}
