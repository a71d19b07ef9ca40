/*
 * Connects the platform's lifecycle callbacks to the director's active scene. It registers itself
 * as bb_director.g_activity and sets up the sound manager from saved preferences. On each update
 * it feeds input to the scene, then advances the scene by the elapsed time unless paused. Pause
 * and resume let the scene veto the change, switch the update rate between paused and normal FPS,
 * and optionally pause or resume music. Rendering can stop once nothing has been invalidated for a
 * while.
 */
package com.valritor.tastywords2;

class c_MainActivity extends c_App{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the longer screen side, for example 19.2 on a 1920x1080
		// device.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_syncSound){
		if(!this.m__isPaused){
			boolean t_canPause=false;
			if(bb_director.g_activeScene!=null){
				t_canPause=bb_director.g_activeScene.p_onPause();
			}else{
				t_canPause=true;
			}
			if(t_canPause){
				this.m__isPaused=true;
				if(bb_director.g_soundManager!=null && t_syncSound){
					bb_director.g_soundManager.p_syncMusicState();
					bb_director.g_soundManager.p_pauseMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		this.p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_syncSound){
		if(this.m__isPaused){
			boolean t_canResume=false;
			if(bb_director.g_activeScene!=null){
				t_canResume=bb_director.g_activeScene.p_onResume();
			}else{
				t_canResume=true;
			}
			if(t_canResume){
				this.m__isPaused=false;
				if(bb_director.g_soundManager!=null && t_syncSound){
					bb_director.g_soundManager.p_resumeMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			// This is set even when the scene refuses to resume, so the next render draws.
			bb_director.g_invalidated=true;
		}
	}
	public int p_OnResume(){
		// Resetting the timestamp keeps the first delta after a resume from including the whole
		// suspended time.
		this.m__lastUpdateTime=bb_app.g_Millisecs();
		this.p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		this.p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			this.m__isBackPressed=true;
		}else{
			this.p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentTime=bb_app.g_Millisecs();
		// Elapsed time is scaled by m__accelerator and truncated, so 17 ms at 1.5 gives 25.
		int t_delta=(int)((t_currentTime-this.m__lastUpdateTime)*this.m__accelerator);
		this.m__lastUpdateTime=t_currentTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Input is routed even while paused, and the back flag is cleared right after. A back
		// press is therefore visible to the scene for one input pass only.
		this.m__isBackPressed=false;
		if(this.m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_isAnimating=true;
			// When only invalidated frames are drawn, keep drawing for up to 300 frames after the last invalidation
			if(bb_director.g_onlyDrawInvalidated){
				// An invalidated frame resets the count to 0. Later frames raise it to 300 while
				// still drawing, and the next frame that finds the count at 300 skips drawing.
				if(!bb_director.g_invalidated && this.m__drawCount>=300){
					t_isAnimating=false;
				}
				if(bb_director.g_invalidated){
					this.m__drawCount=0;
				}else{
					if(this.m__drawCount<300){
						this.m__drawCount+=1;
					}
				}
			}
			if(t_isAnimating){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With t_peek true, the flag is read without being consumed.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_state=this.m__isBackPressed;
		if(!t_peek){
			this.m__isBackPressed=false;
		}
		return t_state;
	}
}
