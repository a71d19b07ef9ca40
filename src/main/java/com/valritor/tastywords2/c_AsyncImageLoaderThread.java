/*
 * Loads a surface on a worker thread. Start creates the target surface before the thread begins,
 * so Run__UNSAFE__ has a surface to load into, and the load result is left in m__result for the
 * owner to read.
 */
package com.valritor.tastywords2;

class c_AsyncImageLoaderThread extends c_Thread
{
	gxtkGraphics m__device=null;
	String m__path="";
	gxtkSurface m__surface=null;
	boolean m__result=false;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		super.m_Thread_new();
		return this;
	}
	@Override public void Start(){
		m__surface=(new gxtkSurface());
		super.Start();
	}
	public final void Run__UNSAFE__(){
		m__result=m__device.LoadSurface__UNSAFE__(m__surface,m_Strdup(m__path));
	}
}
