/*
 * An action that counts down elapsed milliseconds and calls back with itself and its target.
 */
package com.valritor.tastywords2;

// Calls back t_ms after t_delay, then every t_ms if it repeats.
class c_TimerAction extends c_Action{
	int m_interval=0;
	int m_left=0;
	c_IActionCallback m_callback=null;
	boolean m_repeat=false;
	public final c_TimerAction m_TimerAction_new(int t_ms,int t_delay,c_IActionCallback t_callback,boolean t_repeat){
		super.m_Action_new();
		m_interval=t_ms;
		// The first wait is the delay plus one interval: delay 0 and 500 ms fire after 500 ms.
		m_left=t_delay+t_ms;
		m_callback=t_callback;
		m_repeat=t_repeat;
		return this;
	}
	public void p_update(int t_ms){
		m_left-=t_ms;
		if(m_left<=0){
			// Overshoot carries into the next period, and a repeating timer fires at most once per
			// update.
			m_left+=m_interval;
			m_done=!m_repeat;
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,m_target);
			}
		}
	}
}
