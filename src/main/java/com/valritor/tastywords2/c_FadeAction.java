/*
 * Fades a node's alpha toward a target over a fixed time, counting the milliseconds passed to each
 * update, and marks itself done once the duration is used up.
 */
package com.valritor.tastywords2;

// Tweens the target's alpha (children too) from its alpha at the first update; null = linear.
class c_FadeAction extends c_Action{
	float m_alpha=.0f;
	float m_from=-1.0f;
	int m_duration=0;
	int m_elapsed=0;
	c_Tweener m_tweener=null;
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_seconds,c_Tweener t_tweener){
		super.m_Action_new();
		m_alpha=t_alpha;
		m_duration=(int)(t_seconds*1000.0f);
		m_tweener=t_tweener;
		return this;
	}
	public void p_update(int t_ms){
		if(m_from<.0f){
			m_from=m_target.p_alpha();
		}
		m_elapsed=Math.min(m_elapsed+t_ms,m_duration);
		float t_t=(float)m_elapsed;
		float t_d=(float)m_duration;
		float t_alpha=m_alpha;
		// With a zero duration the first update sets the target alpha at once, with no division by
		// zero.
		if(m_elapsed<m_duration){
			t_alpha=m_tweener!=null?m_tweener.p_Do(t_t,m_from,m_alpha-m_from,t_d):m_from+(m_alpha-m_from)*t_t/t_d;
		}
		m_target.p_setAlpha(t_alpha,true);
		m_done=m_elapsed>=m_duration;
	}
}
