package com.valritor.tastywords2;

// Translucent black cover; shown with a fade when animated, hidden at once.
class c_Shade extends c_Node2d{
	boolean m_animated=false;
	public final c_Shade m_Shade_new(boolean t_animated){
		super.m_Node2d_new();
		m_animated=t_animated;
		p_setColor2(new int[]{0,0,0});
		return this;
	}
	public final void p_show(boolean t_visible){
		p_visible2(t_visible);
		p_removeActions();
		p_setAlpha(m_animated?.0f:.6f,true);
		if(m_animated){
			p_addAction(new c_FadeAction().m_FadeAction_new(.6f,.25f,null));
		}
	}
	public void p_render(){
		bb_graphics.g_DrawRect(.0f,.0f,p_width(),p_height());
	}
}
