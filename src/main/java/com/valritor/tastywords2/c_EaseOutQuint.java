/*
 * Quintic ease-out: returns b when t is 0 and b+c when t equals d, decelerating more sharply than
 * the quartic curve.
 */
package com.valritor.tastywords2;

class c_EaseOutQuint implements c_Tweener{
	public c_EaseOutQuint m_EaseOutQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		t/=d;
		t-=1.0f;
		return c*(t*t*t*t*t+1.0f)+b;
	}
}
