/*
 * A nine-slice button drawn from the rounded square image at a fixed size, with an enabled flag
 * that only changes how it renders.
 */
package com.valritor.tastywords2;

class c_RoundedButton extends c_NineSliceButton{
	boolean m_enabled=true;
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_text,c_Font t_font,int[] t_textColor,int[] t_bgColor,int[] t_unused,float t_corner){
		super.m_NineSliceButton_new(t_text,t_font,t_textColor,t_bgColor,bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false,t_corner,.5f);
		p_setSize(t_width,t_height,false,false);
		return this;
	}
	// A disabled button only looks faded; it stays pressable.
	public final void p_setEnabled(boolean t_enabled){
		m_enabled=t_enabled;
		// Flags the screen for redraw so the alpha change shows even if nothing else moves.
		bb_director.g_invalidated=true;
	}
	public void p_render(){
		// A disabled button draws at 40% of the current alpha, so 1.0 becomes 0.4; the alpha is
		// put back afterwards so later drawing is unaffected.
		float t_alpha=bb_graphics.g_GetAlpha();
		if(!m_enabled){
			bb_graphics.g_SetAlpha(t_alpha*.4f);
		}
		super.p_render();
		bb_graphics.g_SetAlpha(t_alpha);
	}
}
