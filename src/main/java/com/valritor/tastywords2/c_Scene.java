/*
 * Root node of one screen, sized to the device and anchored at its top-left. The safe area runs
 * from the top inset to the height minus the bottom inset. p_receiveInput offers input to visible
 * children that take it, and p_draw clears to black before drawing the tree; the pause and resume
 * hooks accept by default.
 */
package com.valritor.tastywords2;

class c_Scene extends c_Node2d{
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(.0f,.0f);
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,false);
		return this;
	}
	public float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public float p_safeBottomY(){
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	public boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
	public void p_onLayoutChanged(){
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,false);
	}
	// Visible receivers, top z first, until one takes it.
	public boolean p_receiveInput(){
		c_Node2d[] t_children=p_childArray();
		for(int t_i=t_children.length-1;t_i>=0;t_i=t_i-1){
			c_Node2d t_c=t_children[t_i];
			if(t_c.p_visible() && t_c instanceof c_IUserInputReceiver && ((c_IUserInputReceiver)t_c).p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public void p_draw(){
		bb_graphics.g_Cls(.0f,.0f,.0f);
		super.p_draw();
	}
}
