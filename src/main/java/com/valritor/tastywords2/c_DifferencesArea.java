/*
 * Spot-the-difference view: two puzzle pictures stacked above a hint button, with found
 * differences drawn as rings on both. p_initWith3 must run before any input or reveal, since it
 * sets m_puzzle, the pictures and m_scale. Taps are turned into picture pixels and tested against
 * each marker's circle. Hits, mistakes and hint requests are reported to the owning
 * c_IPuzzleScene.
 */
package com.valritor.tastywords2;

class c_DifferencesArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_PuzzleData m_puzzle=null;
	c_Sprite[] m_pictures=new c_Sprite[2];
	c_RoundedButton m_hintButton=null;
	float m_scale=1.0f;
	boolean m_locked=false;
	public final c_DifferencesArea m_DifferencesArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		this.m_scene=t_scene;
		this.m_hintButton=new c_RoundedButton().m_RoundedButton_new(t_width*0.6f,t_height*0.08f,c_UIText.m_hint[bb_director.g_uiLanguageId]+" ("+String.valueOf(c_CurrencyManager.m_HINT_COST_MARKER)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+")",bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.2f);
		this.m_hintButton.p_setAnchorPoint(0.5f,1.0f);
		this.m_hintButton.p_setPosition(t_width*0.5f,t_height);
		p_addChild(this.m_hintButton);
		return this;
	}
	/**
	 * The two pictures are stacked above the hint button; markers are in picture pixels.
	 */
	public final void p_initWith3(c_PuzzleData t_puzzle){
		this.m_puzzle=t_puzzle;
		String[] t_paths=new String[]{t_puzzle.m_image,t_puzzle.m_image2};
		// Each picture slot gets half the height above the button, less a 2% gap.
		float t_h=(this.m_hintButton.p_top()-p_height()*0.02f)*0.5f;
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.m_pictures[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(t_paths[t_i],"",1,c_Image.m_DefaultFlags));
			// Fits the picture within the width and 97% of the slot: a 400x300 picture in a
			// 360-wide, 200-high slot scales by min(0.9, 0.647) = 0.647. m_scale keeps the second
			// picture's value and is used for markers on both pictures.
			this.m_scale=bb_math.g_Min2(p_width()/this.m_pictures[t_i].p_width(),t_h*0.97f/this.m_pictures[t_i].p_height());
			this.m_pictures[t_i].p_resizeBy2(this.m_scale,true,true);
			this.m_pictures[t_i].p_setAnchorPoint(0.5f,0.0f);
			this.m_pictures[t_i].p_setPosition(p_width()*0.5f,t_h*(float)t_i);
			p_addChild(this.m_pictures[t_i]);
		}
		for(int t_i=0;t_i<t_puzzle.m_markers.p_Size();t_i=t_i+1){
			if(t_puzzle.m_markers.p_Get2(t_i).m_found){
				p_showMarker(t_puzzle.m_markers.p_Get2(t_i));
			}
		}
	}
	public final void p_showMarker(c_MarkerData t_marker){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			c_Sprite t_ring=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
			// The ring's diameter is twice the marker radius, and both size and position are
			// converted from picture pixels by m_scale.
			t_ring.p_setSize(t_marker.m_radius*2.0f*this.m_scale,t_marker.m_radius*2.0f*this.m_scale,true,true);
			t_ring.p_setPosition(t_marker.m_x*this.m_scale,t_marker.m_y*this.m_scale);
			t_ring.p_setColor2(c_UIGraphics.m_COLOR_W_RED);
			t_ring.p_setAlpha(0.5f,true);
			// Rings are children of their picture, so they move with it.
			this.m_pictures[t_i].p_addChild(t_ring);
		}
	}
	public final void p_revealMarker(int t_index,boolean t_byHint){
		c_MarkerData t_m=this.m_puzzle.m_markers.p_Get2(t_index);
		t_m.m_found=true;
		p_showMarker(t_m);
		// Particles fire at the marker's screen point on the second picture.
		this.m_scene.p_fireEmitter(5,this.m_pictures[1].p_screenX()+t_m.m_x*this.m_scale,this.m_pictures[1].p_screenY()+t_m.m_y*this.m_scale,0.0f);
		this.m_scene.p_onMarkerFound(t_m,t_byHint);
	}
	public final void p_setLocked(boolean t_locked){
		this.m_locked=t_locked;
	}
	/**
	 * A tap on either picture finds the unfound marker under it; a tap on no marker is a mistake.
	 */
	public final boolean p_receiveInput(){
		if(this.m_locked){
			// Returns false while locked, so the tap is not consumed.
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(this.m_hintButton.p_containsPoint(t_x,t_y)){
			this.m_scene.p_onMarkerHintRequested();
			return true;
		}
		for(int t_p=0;t_p<2;t_p=t_p+1){
			if(this.m_pictures[t_p].p_containsPoint(t_x,t_y)){
				// Subtracts the picture's screen origin and divides by m_scale: 250 with origin 50
				// and scale 0.5 gives 400.
				float t_px=(t_x-this.m_pictures[t_p].p_screenX())/this.m_scale;
				float t_py=(t_y-this.m_pictures[t_p].p_screenY())/this.m_scale;
				for(int t_i=0;t_i<this.m_puzzle.m_markers.p_Size();t_i=t_i+1){
					c_MarkerData t_m=this.m_puzzle.m_markers.p_Get2(t_i);
					// Compares squared distances, so no square root is needed. A tap on an
					// already-found marker is still consumed, with no penalty.
					if((t_px-t_m.m_x)*(t_px-t_m.m_x)+(t_py-t_m.m_y)*(t_py-t_m.m_y)<=t_m.m_radius*t_m.m_radius){
						if(!t_m.m_found){
							p_revealMarker(t_i,false);
						}
						return true;
					}
				}
				// Only a tap inside a picture that hits no marker counts as a mistake; when
				// p_addMistake returns true, the scene is told the attempts are used up.
				if(this.m_puzzle.p_addMistake()){
					this.m_scene.p_onMaxAttemptsReached();
				}
				return true;
			}
		}
		// Taps outside both pictures and the hint button are left for other receivers.
		return false;
	}
}
