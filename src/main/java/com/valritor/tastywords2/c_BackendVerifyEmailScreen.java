package com.valritor.tastywords2;

// Reminds the user (once a run) to verify the email address; can send the email again.
class c_BackendVerifyEmailScreen extends c_BackendUIScreen{
	public final c_BackendVerifyEmailScreen m_BackendVerifyEmailScreen_new(boolean t_isDarkTheme,c_IBackendUICallback t_callback){
		super.m_BackendUIScreen_new(t_isDarkTheme,false,t_callback);
		bb_parse.g_parseClient.m_hasRemindedToVerifyEmail=true;
		float t_y=p_addLabel(p_text(c_UIText.m_verifyEmail)+" "+bb_parse.g_parseClient.m_me.p_email(),bb_uigraphics.g_smallFont,0.035f,0.0f).p_bottom();
		m_actionButton=p_addButton(p_text(c_UIText.m_resendEmail),t_y,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_GREY_160);
		return this;
	}
	@Override public final void p_onAction(){
		if(bb_parse.g_parseClient.p_resendVerificationEmail()){
			p_toast(p_text(c_UIText.m_emailSent));
		}
	}
}
