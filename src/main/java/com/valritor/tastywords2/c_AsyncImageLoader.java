/*
 * Loads an image on a background thread and reports it through a callback on a later poll. Start
 * registers the loader as an async event source before the thread runs. p_UpdateAsyncEvents does
 * nothing while the thread is still running; once it stops, it unregisters the loader and passes
 * either a built c_Image or null, together with the path as given.
 */
package com.valritor.tastywords2;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource
{
	/**
	 * Keeps the caller's path for the callback, while m__path holds the fixed data path the thread
	 * loads from.
	 */
	String m__mpath="";
	int m__frames=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_AsyncImageLoaderThread_new();
		this.m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=t_path;
		this.m__path=bb_data.g_FixDataPath(t_path);
		this.m__frames=t_frameCount;
		this.m__flags=t_flags;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	@Override public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public final void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(this.m__result){
			// The surface is finished off before c_Image.p_Init wraps it into frames.
			this.m__surface.OnUnsafeLoadComplete();
			c_Image t_image=new c_Image().m_Image_new().p_Init(this.m__surface,this.m__frames,this.m__flags);
			this.m__onComplete.p_OnLoadImageComplete(t_image,this.m__mpath,this);
		}else{
			this.m__onComplete.p_OnLoadImageComplete(null,this.m__mpath,this);
		}
	}
}
