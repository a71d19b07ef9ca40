package com.valritor.tastywords2;

/**
 * The background is the sliced image tinted with the node colour; its corners are t_corner of the
 * height high. The text, in its own colour (empty = white), fits t_textSize of the height.
 */
class c_NineSliceButton extends c_ThreeSlice{
	String m_text="";
	c_Font m_font=null;
	int[] m_textColor=new int[0];
	float m_corner=.0f;
	float m_textSize=.0f;
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_Font t_font,int[] t_textColor,int[] t_bgColor,c_Image t_image,int[] t_slices,boolean t_unused,float t_corner,float t_textSize){
		super.m_ThreeSlice_new(t_image,0,0,false);
		m_slices=t_slices;
		m_text=t_text;
		m_font=t_font;
		m_textColor=t_textColor;
		m_corner=t_corner;
		m_textSize=t_textSize;
		if(t_bgColor.length>0){
			p_setColor2(t_bgColor);
		}
		return this;
	}
	public final void p_setText(String t_text){
		m_text=t_text;
		bb_director.g_invalidated=true;
	}
	public void p_render(){
		float t_w=p_width();
		float t_h=p_height();
		p_drawSlices(t_h*m_corner/(float)m_slices[1]);
		float t_textWidth=m_font.p_TextWidth(m_text);
		float t_scale=Math.min(t_h*m_textSize/(float)m_font.p_GetFontHeight(),t_w*.9f/t_textWidth);
		int[] t_c=m_textColor.length>0?m_textColor:c_UIGraphics.m_COLOR_WHITE;
		bb_graphics.g_SetColor((float)t_c[0],(float)t_c[1],(float)t_c[2]);
		m_font.p_draw(m_text,(t_w-t_textWidth*t_scale)*.5f,(t_h-(float)m_font.p_GetFontHeight()*t_scale)*.5f,t_scale);
	}
}
