/*
 * Wraps one graphics surface; width and height come from that surface, and Init keeps only the
 * surface.
 */
package com.valritor.tastywords2;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	public final c_Image m_Image_new(){
		return this;
	}
	public final c_Image p_Init(gxtkSurface t_surface,int t_frameCount,int t_flags){
		m_surface=t_surface;
		return this;
	}
	public final int p_Width(){
		return m_surface.Width();
	}
	public final int p_Height(){
		return m_surface.Height();
	}
}
