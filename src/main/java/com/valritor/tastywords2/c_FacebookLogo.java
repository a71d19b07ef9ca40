/*
 * A background sprite with a letter sprite as a child, drawn in one of two colour schemes. In the
 * white scheme the background keeps its own colour and the letter is tinted blue. Otherwise the
 * background is tinted blue and the letter keeps its own colour. The static blue colour array is
 * read here but not assigned.
 */
package com.valritor.tastywords2;

class c_FacebookLogo extends c_Sprite{
	c_Sprite m_letter=null;
	static int[] m_COLOR_FACEBOOK_BLUE;
	public final void p_updateColors2(boolean t_isWhite){
		if(t_isWhite){
			p_clearColor();
			m_letter.p_setColor2(m_COLOR_FACEBOOK_BLUE);
		}else{
			p_setColor2(m_COLOR_FACEBOOK_BLUE);
			m_letter.p_clearColor();
		}
	}
	public final c_FacebookLogo m_FacebookLogo_new(boolean t_isWhite){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("facebook_logo_bg_white.png","",1,c_Image.m_DefaultFlags));
		m_letter=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("facebook_logo_f_white.png","",1,c_Image.m_DefaultFlags));
		m_letter.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_letter);
		p_updateColors2(t_isWhite);
		return this;
	}
	public c_FacebookLogo m_FacebookLogo_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
