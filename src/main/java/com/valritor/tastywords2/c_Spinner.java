/*
 * A loading indicator whose update turns it at a fixed rate only while it is visible and whose
 * render draws its bars around the node's centre.
 */
package com.valritor.tastywords2;

// Eight bars in a ring, fading round, turning while visible.
class c_Spinner extends c_Node2d{
	float m_degreesPerMs=.0f;
	public final c_Spinner m_Spinner_new(float t_size,float t_degreesPerSecond){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,false,false);
		// Example: 360 degrees per second becomes 0.36 per ms, so a 16 ms frame turns it 5.76
		// degrees.
		m_degreesPerMs=t_degreesPerSecond*.001f;
		return this;
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		if(p_visible()){
			p_setAngle(p_angle()+m_degreesPerMs*(float)t_ms);
		}
	}
	public void p_render(){
		float t_s=p_width();
		float t_alpha=bb_graphics.g_GetAlpha();
		for(int t_i=0;t_i<8;t_i=t_i+1){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_s*.5f,t_s*.5f);
			bb_graphics.g_Rotate((float)(t_i*45));
			// Bar i draws at (i+1)/8 of the node alpha, from one eighth up to full.
			bb_graphics.g_SetAlpha(t_alpha*(float)(t_i+1)/8.0f);
			// Each bar is 12% of the size wide and 25% long, running from the rim a quarter of the
			// way inward.
			bb_graphics.g_DrawRect(-t_s*.06f,-t_s*.5f,t_s*.12f,t_s*.25f);
			bb_graphics.g_PopMatrix();
		}
		bb_graphics.g_SetAlpha(t_alpha);
	}
}
