/*
 * Breaks text into lines when the text or scale changes, then draws those cached lines scaled.
 * p_setText2 splits on newlines and greedily packs space-separated words until the next one would
 * pass m_wrap. It stores each line's unscaled width and sizes the node to the widest line by line
 * count times font height, both scaled. p_render only replays the cache, so a new font or wrap
 * takes effect after p_setText2 runs again.
 */
package com.valritor.tastywords2;

/**
 * Text at a scale of its font, wrapped to a width (in unscaled font units, so the lines stay the
 * same when the scale changes). Resizing changes the scale by the height factor.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_Font m_font=null;
	float m_scale=1.0f;
	int m_align=1;
	float m_wrap=.0f;
	String[] m_lines=new String[0];
	float[] m_lineWidths=new float[0];
	public final c_Label m_Label_new(String t_text,c_Font t_font,float t_scale,int t_align,boolean t_a,boolean t_b,float t_wrapWidth,float t_c,String t_d){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_align=t_align;
		// Wrap is kept in font units: a wrap width of 200 at scale 2 stores 100.
		m_wrap=t_wrapWidth/t_scale;
		p_setText2(t_text,t_d);
		return this;
	}
	public final void p_setText2(String t_text,String t_d){
		m_text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		float t_width=.0f;
		// A limit of -1 keeps trailing empty parts, so "a\n" gives two lines, the second one
		// empty.
		for(String t_para:t_text.split("\n",-1)){
			String t_line="";
			for(String t_word:t_para.split(" ")){
				String t_longer=t_line.length()==0?t_word:t_line+" "+t_word;
				// A word wider than the wrap still takes a line of its own and is not broken; a
				// wrap of 0 turns wrapping off.
				if(m_wrap>.0f && t_line.length()>0 && m_font.p_TextWidth(t_longer)>m_wrap){
					t_lines.add(t_line);
					t_line=t_word;
				}else{
					t_line=t_longer;
				}
			}
			t_lines.add(t_line);
		}
		m_lines=t_lines.toArray(new String[0]);
		m_lineWidths=new float[m_lines.length];
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			m_lineWidths[t_i]=m_font.p_TextWidth(m_lines[t_i]);
			t_width=Math.max(t_width,m_lineWidths[t_i]);
		}
		// This calls the base p_setSize directly, because the override below would change the
		// scale and call back into this method.
		super.p_setSize(t_width*m_scale,(float)(m_lines.length*m_font.p_GetFontHeight())*m_scale,false,false);
	}
	public final String p_text(){
		return m_text;
	}
	public void p_setSize(float t_width,float t_height,boolean t_a,boolean t_b){
		// The scale follows the height ratio: going from height 20 to 30 multiplies it by 1.5. The
		// requested width is ignored, and the relayout sets it again.
		m_scale*=t_height/p_height();
		p_setText2(m_text,"");
	}
	public void p_render(){
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			// With align 2 each line is centred within the widest line; any other value draws it
			// at the left edge.
			float t_x=m_align==2?(p_width()-m_lineWidths[t_i]*m_scale)*.5f:.0f;
			m_font.p_draw(m_lines[t_i],t_x,(float)(t_i*m_font.p_GetFontHeight())*m_scale,m_scale);
		}
	}
}
