/*
 * Draws an image as a 3 by 3 grid of source rectangles, keeping the border slices at a fixed scale
 * and stretching the middle to fill the node. The constructor sets only left and right insets, so
 * the top and bottom rows are empty and skipped.
 */
package com.valritor.tastywords2;

// An image cut into slices (left, top, right, bottom insets); the middle stretches.
class c_ThreeSlice extends c_Node2d{
	c_Image m_image=null;
	int[] m_slices=new int[0];
	public final c_ThreeSlice m_ThreeSlice_new(c_Image t_image,int t_left,int t_right,boolean t_unused){
		super.m_Node2d_new();
		m_image=t_image;
		m_slices=new int[]{t_left,0,t_right,0};
		p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),false,false);
		return this;
	}
	// The borders are drawn t_k times their image size.
	public final void p_drawSlices(float t_k){
		int t_iw=m_image.p_Width();
		int t_ih=m_image.p_Height();
		int[] t_s=m_slices;
		float t_w=p_width();
		float t_h=p_height();
		// Source columns are left inset, middle and right inset, and the rows follow the same
		// pattern with the top and bottom insets.
		int[] t_sx={0,t_s[0],t_iw-t_s[2]};
		int[] t_sw={t_s[0],t_iw-t_s[0]-t_s[2],t_s[2]};
		int[] t_sy={0,t_s[1],t_ih-t_s[3]};
		int[] t_sh={t_s[1],t_ih-t_s[1]-t_s[3],t_s[3]};
		// Example: a 60 wide image with insets 20 and 20, drawn at k 1 in a 200 wide node, gives
		// columns at 0, 20 and 180, 20, 160 and 20 wide.
		float[] t_dx={0,t_s[0]*t_k,t_w-t_s[2]*t_k};
		float[] t_dw={t_s[0]*t_k,t_w-(t_s[0]+t_s[2])*t_k,t_s[2]*t_k};
		float[] t_dy={0,t_s[1]*t_k,t_h-t_s[3]*t_k};
		float[] t_dh={t_s[1]*t_k,t_h-(t_s[1]+t_s[3])*t_k,t_s[3]*t_k};
		for(int t_c=0;t_c<3;t_c=t_c+1){
			for(int t_r=0;t_r<3;t_r=t_r+1){
				if(t_sw[t_c]>0 && t_sh[t_r]>0){
					bb_graphics.g_DrawImageRect(m_image,t_dx[t_c],t_dy[t_r],t_dw[t_c],t_dh[t_r],t_sx[t_c],t_sy[t_r],t_sw[t_c],t_sh[t_r]);
				}
			}
		}
	}
	public void p_render(){
		// Scaling by node height over image height keeps the ends in proportion as the node
		// widens.
		p_drawSlices(p_height()/(float)m_image.p_Height());
	}
}
