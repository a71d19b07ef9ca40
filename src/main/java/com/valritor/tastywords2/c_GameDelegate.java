/*
 * Forwards each platform lifecycle call (start, suspend, resume, update, render, resize, back and
 * close) to the matching handler on the app given at construction; it keeps no other state.
 */
package com.valritor.tastywords2;

class c_GameDelegate extends BBGameDelegate{
	c_App m__app=null;
	public final c_GameDelegate m_GameDelegate_new(c_App t_app){
		m__app=t_app;
		return this;
	}
	public final void StartGame(){
		m__app.p_OnCreate();
	}
	public final void SuspendGame(){
		m__app.p_OnSuspend();
	}
	public final void ResumeGame(){
		m__app.p_OnResume();
	}
	public final void UpdateGame(){
		m__app.p_OnUpdate();
	}
	public final void RenderGame(){
		m__app.p_OnRender();
	}
	public final void ResizeGame(){
		m__app.p_OnResize();
	}
	public final void BackGame(){
		m__app.p_OnBack();
	}
	public final void CloseGame(){
		m__app.p_OnClose();
	}
}
