package com.valritor.tastywords2;

// Run by its target node each update until done.
class c_Action{
	c_Node2d m_target=null;
	boolean m_done=false;
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_update(int t_ms){
	}
}
