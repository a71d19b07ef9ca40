/*
 * A node that draws one image stretched to its current size. The image constructor also sets the
 * size to the image's own, while m_Sprite_new3 leaves the image null so render draws nothing.
 */
package com.valritor.tastywords2;

class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	// The size becomes the image's size; the flags are p_setSize's.
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_scalePositions){
		m_image=t_image;
		p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_scaleChildren,t_scalePositions);
		bb_director.g_invalidated=true;
	}
	public void p_render(){
		if(m_image!=null){
			bb_graphics.g_DrawImage(m_image,0.0f,0.0f,p_width(),p_height());
		}
	}
}
