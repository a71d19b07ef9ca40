/*
 * The toast sizes itself around a wrapped label and fills a rectangle behind it; its one-shot
 * timer calls back into p_onActionComplete, which removes it.
 */
package com.valritor.tastywords2;

// A message box over the active scene that removes itself after the given seconds.
class c_Toast extends c_Node2d implements c_IActionCallback{
	c_Label m_label=null;
	public final c_Toast m_Toast_new(String t_msg,c_Font t_font,int[] t_textColor,int[] t_bgColor,float t_widthFraction){
		super.m_Node2d_new();
		float t_width=(float)bb_app.g_DeviceWidth()*t_widthFraction;
		// Text is 3% of the screen height, wrapped at 90% of the toast width.
		m_label=new c_Label().m_Label_new(t_msg,t_font,(float)bb_app.g_DeviceHeight()*.03f/(float)t_font.p_GetFontHeight(),2,false,false,t_width*.9f,.0f,"");
		m_label.p_setColor2(t_textColor);
		// Padding is 10% of the width, split above and below the label.
		p_setSize(t_width,m_label.p_height()+t_width*.1f,false,false);
		m_label.p_setPosition(t_width*.5f,p_height()*.5f);
		p_addChild(m_label);
		p_setColor2(t_bgColor);
		return this;
	}
	public final void p_show3(float t_seconds){
		c_Scene t_scene=bb_director.g_activeScene;
		// Centred horizontally, three quarters of the way down the safe area.
		p_setPosition(t_scene.p_width()*.5f,t_scene.p_safeTopY()+t_scene.p_safeHeight()*.75f);
		t_scene.p_addChild2(this,1000);
		// Example: 2.5 seconds gives a one-shot 2500 ms timer.
		p_addAction(new c_TimerAction().m_TimerAction_new((int)(t_seconds*1000.0f),0,this,false));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		p_removeFromParent();
	}
	public void p_render(){
		bb_graphics.g_DrawRect(.0f,.0f,p_width(),p_height());
	}
}
