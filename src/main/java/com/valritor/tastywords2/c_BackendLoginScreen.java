/*
 * Login, signup and password-reset form over the Parse client. The constructor lays out two text
 * fields, a submit button and, for login only, a forgot-password label. p_receiveInput edits the
 * focused field from typed characters and moves focus on taps. On submit it locks the screen and
 * registers itself as delegate before sending the request. Both callbacks unregister it: success
 * reports result 1 and hides the screen, while errors and the reset confirmation unlock it and
 * show a toast.
 */
package com.valritor.tastywords2;

// Fields 0, 1 take typed characters (8 deletes), 2 submits. Listens while its request is pending.
class c_BackendLoginScreen extends c_BackendUIScreen implements c_IParseCallback{
	boolean m__isSignup=false;
	c_RoundedButton[] m__buttons=new c_RoundedButton[3];
	String[] m__texts=new String[]{"",""};
	int m__focus=0;
	c_Node2d m__forgotLabel=null;
	public final c_BackendLoginScreen m_BackendLoginScreen_new(boolean t_isSignup,boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,true,t_callback);
		m__isSignup=t_isSignup;
		float t_y=0.0f;
		for(int t_i=0;t_i<2;t_i=t_i+1){
			t_y=p_addLabel(p_text(t_i==0?c_UIText.m_email:c_UIText.m_password),bb_uigraphics.g_smallFont,0.03f,t_y).p_bottom();
			m__buttons[t_i]=p_addButton("",t_y,c_UIGraphics.m_COLOR_GREY_64,c_UIGraphics.m_COLOR_GREY_224);
			t_y=m__buttons[t_i].p_bottom()+p_height()*0.02f;
		}
		m__buttons[2]=p_addButton(p_text(t_isSignup?c_UIText.m_signUp:c_UIText.m_logIn),t_y,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160);
		if(!t_isSignup){
			m__forgotLabel=p_addLabel(p_text(c_UIText.m_forgotPassword),bb_uigraphics.g_smallFont,0.03f,m__buttons[2].p_bottom()+p_height()*0.03f);
		}
		p_updateFields();
		return this;
	}
	public final void p_updateFields(){
		m__buttons[0].p_setText(m__texts[0]+(m__focus==0?"_":""));
		// The password shows as stars, so "abc" with focus is displayed as "***_".
		m__buttons[1].p_setText("*".repeat(m__texts[1].length())+(m__focus==1?"_":""));
	}
	@Override public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		c_ParseClient t_client=bb_parse.g_parseClient;
		for(int t_c=bb_input.g_GetChar();t_c!=0;t_c=bb_input.g_GetChar()){
			String t_text=m__texts[m__focus];
			// Backspace drops the last character; on empty text, Max keeps the end index at 0.
			if(t_c==8){
				m__texts[m__focus]=t_text.substring(0,bb_math.g_Max(0,t_text.length()-1));
			}else{
				// Only codes above 32 are added, so spaces and control codes are dropped.
				if(t_c>32){
					m__texts[m__focus]=t_text+(char)t_c;
				}
			}
			p_updateFields();
		}
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(p_isHit(m__buttons[t_i])){
				m__focus=t_i;
				p_updateFields();
			}
		}
		boolean t_reset=m__forgotLabel!=null && p_isHit(m__forgotLabel);
		if(t_reset || p_isHit(m__buttons[2])){
			// A reset needs only the email, while login and signup need both fields.
			if(m__texts[0].length()==0 || !t_reset && m__texts[1].length()==0){
				p_toast(p_text(c_UIText.m_fillInFields));
				return true;
			}
			// Locking makes the base class swallow input until a callback unlocks or hides the
			// screen.
			m_isLocked=true;
			t_client.p_addParseDelegate(this);
			if(t_reset){
				t_client.p_resetPassword(m__texts[0]);
			}else{
				if(m__isSignup){
					t_client.p_signupAsRegularUser(m__texts[0],m__texts[1]);
				}else{
					t_client.p_loginAsRegularUser(m__texts[0],m__texts[1]);
				}
			}
		}
		return true;
	}
	public final void p_onParseSuccess(c_ParseRequest t_req,c_JSONObject t_responseRoot){
		if(t_req.m_apiPoint.compareTo("/requestPasswordReset")==0){
			// Reset success reuses the error path to unlock, unregister and toast the confirmation
			// text.
			p_onParseError(t_req,0,p_text(c_UIText.m_resetEmailSent));
		}else{
			bb_parse.g_parseClient.p_removeParseDelegate(this);
			if(m_callback!=null){
				m_callback.p_onBackendUIResult(this,1);
			}
			p_hide(true);
		}
	}
	public final void p_onParseError(c_ParseRequest t_req,int t_errorCode,String t_errorText){
		m_isLocked=false;
		bb_parse.g_parseClient.p_removeParseDelegate(this);
		p_toast(t_errorText);
	}
}
