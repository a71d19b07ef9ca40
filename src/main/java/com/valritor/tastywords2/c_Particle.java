package com.valritor.tastywords2;

/**
 * Rates are per ms (set by c_Emitter). A particle ends when its life is over, its alpha or size
 * reaches 0, or it leaves its boundaries: it hides and goes back to its emitter's pool.
 */
class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	c_Vec2 m_speed=new c_Vec2();
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float[] m_bounds=null;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m_bounds=new float[]{t_top,t_bottom,t_left,t_right};
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		if(!p_visible()){
			return;
		}
		float t_t=(float)t_ms;
		m_elapsed+=t_ms;
		float t_keep=Math.max(.0f,1.0f-m_friction*t_t);
		m_speed.m_x=(m_speed.m_x+m_accelX*t_t)*t_keep;
		m_speed.m_y=(m_speed.m_y+m_accelY*t_t)*t_keep;
		float t_x=p_x()+m_speed.m_x*t_t;
		float t_y=p_y()+m_speed.m_y*t_t;
		p_setPosition(t_x,t_y);
		p_setAngle(p_angle()+m_angularVelocity*t_t);
		float t_alpha=p_alpha()+m_fadeRate*t_t;
		p_setAlpha(Math.min(1.0f,Math.max(.0f,t_alpha)),true);
		float t_w=p_width()+m_growthX*t_t;
		float t_h=p_height()+m_growthY*t_t;
		p_setSize(Math.max(.0f,t_w),Math.max(.0f,t_h),true,true);
		boolean t_out=m_bounds!=null && (t_y<m_bounds[0] || t_y>m_bounds[1] || t_x<m_bounds[2] || t_x>m_bounds[3]);
		if(m_elapsed>=m_lifeSpan || t_alpha<=.0f || t_w<=.0f || t_h<=.0f || t_out){
			p_visible2(false);
			if(m_emitter!=null){
				m_emitter.p_recycleParticle(this);
			}
		}
	}
}
