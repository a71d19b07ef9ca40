/*
 * Shows a puzzle's picture clue, which loads asynchronously. p_initContent starts the load, and
 * the completion callback builds two sprites from the image: one fitted into this area and added
 * to it, and a larger copy that is only handed to the scene. Until the image arrives m_picture
 * stays null and every tap is ignored.
 */
package com.valritor.tastywords2;

class c_PictureArea extends c_Node2d implements c_IOnLoadImageComplete{
	c_IPuzzleScene m_scene=null;
	c_Sprite m_picture=null;
	c_Sprite m_zoomed=null;
	public final c_PictureArea m_PictureArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		this.m_scene=t_scene;
		return this;
	}
	public final void p_initContent(c_PuzzleData t_puzzle){
		bb_graphics.g_LoadImageAsync(t_puzzle.m_image,1,c_Image.m_DefaultFlags,this);
	}
	/**
	 * The picture fits the area; its zoomed copy fits the screen.
	 */
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_loader){
		if(t_image==null){
			return;
		}
		this.m_picture=new c_Sprite().m_Sprite_new(t_image);
		// One factor for both axes keeps the aspect ratio: a 400x200 image in a 200x200 area
		// scales by 0.5 to 200x100.
		this.m_picture.p_resizeBy2(bb_math.g_Min2(p_width()/this.m_picture.p_width(),p_height()/this.m_picture.p_height()),true,true);
		this.m_picture.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_picture);
		this.m_zoomed=new c_Sprite().m_Sprite_new(t_image);
		// The zoomed copy fits the device width or 70% of its height, whichever is tighter.
		this.m_zoomed.p_resizeBy2(bb_math.g_Min2((float)bb_app.g_DeviceWidth()/this.m_zoomed.p_width(),(float)bb_app.g_DeviceHeight()*0.7f/this.m_zoomed.p_height()),true,true);
		this.m_zoomed.p_setPosition((float)bb_app.g_DeviceWidth()*0.5f,(float)bb_app.g_DeviceHeight()*0.5f);
	}
	/**
	 * A tap on the picture zooms it; while zoomed, any tap closes it.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)==0 || this.m_picture==null){
			return false;
		}
		// Here the zoomed sprite having a parent is taken to mean it is on show, so this tap
		// closes it wherever it lands.
		if(this.m_zoomed.p_parent2()!=null){
			this.m_scene.p_showZoomedClue(this.m_zoomed,false);
			return true;
		}
		if(this.m_picture.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			this.m_scene.p_showZoomedClue(this.m_zoomed,true);
			return true;
		}
		return false;
	}
}
