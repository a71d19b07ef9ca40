/*
 * Sine ease-out: returns b when t is 0 and adds c times the sine of the elapsed fraction t/d
 * scaled by the constant angle factor.
 */
package com.valritor.tastywords2;

class c_EaseOutSine implements c_Tweener{
	public final float p_Do(float t,float b,float c,float d){
		return c*(float)Math.sin(t/d*1.5707964f*57.29578f*bb_std_lang.D2R)+b;
	}
	public c_EaseOutSine m_EaseOutSine_new(){
		return this;
	}
}
