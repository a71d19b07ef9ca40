/*
 * Builds a row from a square logo, a small action label and a text sprite, all scaled from the
 * button's height. The constructor sets the height first with a placeholder width of 1, then lays
 * out the children. It then widens the node to the furthest right edge of the two labels.
 * p_updateColors2 switches all three children between plain and tinted colours together.
 */
package com.valritor.tastywords2;

class c_FacebookButton extends c_Node2d{
	c_FacebookLogo m_fbLogo=null;
	c_Label m_actionLabel=null;
	c_Sprite m_facebookLabel=null;
	public final void p_updateColors2(boolean t_isWhite){
		if(t_isWhite){
			m_facebookLabel.p_clearColor();
			m_actionLabel.p_clearColor();
		}else{
			m_facebookLabel.p_setColor2(c_FacebookLogo.m_COLOR_FACEBOOK_BLUE);
			m_actionLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		m_fbLogo.p_updateColors2(t_isWhite);
	}
	public final void p_actionText(String t_text){
		m_actionLabel.p_setText2(t_text,"");
		// The label is scaled to half the button height, but no wider than the text sprite,
		// whichever factor is smaller. The button width is not recomputed here.
		float t_scaleHeight=p_height()*.5f/m_actionLabel.p_height();
		float t_scaleWidth=m_facebookLabel.p_width()/m_actionLabel.p_width();
		m_actionLabel.p_resizeBy2(bb_math.g_Min2(t_scaleHeight,t_scaleWidth),true,true);
	}
	public final c_FacebookButton m_FacebookButton_new(float t_size,boolean t_isWhite,String t_actionText){
		super.m_Node2d_new();
		p_setSize(1.0f,t_size,true,true);
		m_fbLogo=new c_FacebookLogo().m_FacebookLogo_new(t_isWhite);
		m_fbLogo.p_setSize(t_size,t_size,true,true);
		m_fbLogo.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_fbLogo);
		m_actionLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_facebookLabel=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("facebook_logo_text_white.png","",1,c_Image.m_DefaultFlags));
		m_actionLabel.p_resizeBy2(p_height()*.5f/m_actionLabel.p_height(),true,true);
		m_facebookLabel.p_resizeBy2(p_height()*.55f/m_facebookLabel.p_height(),true,true);
		m_actionLabel.p_setAnchorPoint(0.0f,1.0f);
		m_facebookLabel.p_setAnchorPoint(0.0f,0.0f);
		// Both labels start at the same x, a gap of 0.2 logo widths right of the logo, and meet at
		// 40% of the height. The action label sits above that line because of its bottom anchor,
		// and the text sprite sits below it because of its top anchor.
		m_actionLabel.p_setPosition(m_fbLogo.p_right()+m_fbLogo.p_width()*.2f,p_height()*.4f);
		m_facebookLabel.p_setPosition(m_actionLabel.p_left(),p_height()*.4f);
		p_addChild(m_actionLabel);
		p_addChild(m_facebookLabel);
		p_setSize(bb_math.g_Max2(m_actionLabel.p_right(),m_facebookLabel.p_right()),p_height(),false,false);
		p_updateColors2(t_isWhite);
		p_actionText(t_actionText);
		return this;
	}
	public c_FacebookButton m_FacebookButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
