/*
 * Base app whose constructor registers a c_GameDelegate wrapping it with BBGame. Its lifecycle
 * hooks do nothing and return 0 unless a subclass overrides them.
 */
package com.valritor.tastywords2;

class c_App{
	public final c_App m_App_new(){
		BBGame.Game().SetDelegate(new c_GameDelegate().m_GameDelegate_new(this));
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
}
