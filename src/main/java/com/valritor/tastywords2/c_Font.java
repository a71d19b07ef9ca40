package com.valritor.tastywords2;

// The renderer's text at a pixel height; there are no font files.
class c_Font{
	float m_height=.0f;
	boolean m_bold=false;
	public final c_Font m_Font_new(float t_pixelHeight,boolean t_bold){
		m_height=t_pixelHeight;
		m_bold=t_bold;
		return this;
	}
	public final int p_GetFontHeight(){
		return (int)m_height;
	}
	public final float p_TextWidth(String t_text){
		return bb_graphics.g_TextWidth(t_text,m_height,m_bold);
	}
	public final void p_draw(String t_text,float t_x,float t_y,float t_scale){
		bb_graphics.g_DrawText(t_text,t_x,t_y,(float)p_GetFontHeight()*t_scale,m_bold);
	}
}
