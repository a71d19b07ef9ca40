/*
 * Quartic ease-out: returns b when t is 0 and b+c when t equals d, slowing toward the end.
 */
package com.valritor.tastywords2;

class c_EaseOutQuart implements c_Tweener{
	public c_EaseOutQuart m_EaseOutQuart_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t/=d;
		t-=1.0f;
		return -c*(t*t*t*t-1.0f)+b;
	}
}
