/*
 * A hidden scene node that spawns particle nodes into its own parent and returns them to a pool
 * when they finish. Setters take rates scaled by 0.001 and times scaled by 1000, to match the
 * integer delta that p_update accumulates and subtracts. Each update first passes the emitting
 * flag, start delay and count caps, then turns accumulated time into a number of particles. It
 * takes each particle from the pool or creates it, randomises it in p_prepareParticle and places
 * it in the emission area. A parent must be set before caching or emitting, because particles are
 * added to p_parent2().
 */
package com.valritor.tastywords2;

class c_Emitter extends c_Node2d{
	/**
	 * When true, prepared and recycled particles are not tracked in m__activeParticles.
	 */
	boolean m__isPrimed=false;
	c_Image m_particleImage;
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	float m__emissionRate=.0f;
	c_ArrayList16 m__particlePool;
	c_Node2d m_pinToNode;
	c_List4 m__activeParticles;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	float m_particleAngleVar=.0f;
	boolean m__hasParticleBoundaries=false;
	float m__boundTop=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	int m_emittedParticleCount=0;
	int m__startDelay=0;
	boolean m_emitting=false;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0f;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__gravityY=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;
	float m_emissionAreaWidth=.0f;
	float m_emissionAreaHeight=.0f;
	float m_emissionDistance=.0f;
	float m_distanceVar=.0f;
	/**
	 * A null pool gives this emitter its own pool, and a non-null one is used as passed. The
	 * defaults are a lifespan of 10000 and 0.01 particles per delta unit, which is one particle
	 * per 100 accumulated units. The pin node is only stored here.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_particleImage,c_ArrayList16 t_pool,c_Node2d t_pinTo,boolean t_isPrimed){
		super.m_Node2d_new();
		m__isPrimed=t_isPrimed;
		p_visible2(false);
		m_particleImage=t_particleImage;
		m_particleWidth=t_particleImage.p_Width();
		m_particleHeight=t_particleImage.p_Height();
		m__particleLife=1000*10;
		m_particleAlpha=1.0f;
		m__emissionRate=.01f;
		if(t_pool!=null){
			m__particlePool=t_pool;
		}else{
			m__particlePool=new c_ArrayList16().m_ArrayList_new();
		}
		m_pinToNode=t_pinTo;
		m__activeParticles=new c_List4().m_List_new();
		return this;
	}
	/**
	 * Initialises only the base node, so the image, pool and active list stay null.
	 */
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Particles are square, and the relative variation is a fraction. For example, 0.2 gives a
	 * size factor between 0.8 and 1.2 in p_prepareParticle.
	 */
	public final void p_setParticleSize(float t_width,float t_varRelative){
		m_particleWidth=t_width;
		m_particleHeight=t_width;
		m_sizeVarRelative=t_varRelative;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m__fadeRate=t_rate*.001f;
		m__fadeRateVar=t_var*.001f;
	}
	/**
	 * A rate of 20 becomes 0.02 per delta unit. With no variation, 50 accumulated units then
	 * produce exactly one particle.
	 */
	public final void p_setEmissionRate(float t_rate,float t_var){
		m__emissionRate=t_rate*.001f;
		m__emissionRateVar=t_var*.001f;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m__particleSpeed=t_speed*.001f;
		m__speedVar=t_var*.001f;
	}
	public final void p_setFriction(float t_amt){
		m__friction=t_amt*.001f;
	}
	public final void p_setParticleAngularVelocity(float t_vel,float t_var){
		m__particleAngularVelocity=t_vel*.001f;
		m__angularVelocityVar=t_var*.001f;
	}
	public final void p_setParticleGrowthRate(float t_growthX,float t_growthY){
		m__particleGrowthX=t_growthX*.001f;
		m__particleGrowthY=t_growthY*.001f;
	}
	public final void p_setParticleGrowthRate2(float t_growth){
		p_setParticleGrowthRate(t_growth,t_growth);
	}
	/**
	 * Seconds become whole units by truncation. For example, 2.5 becomes 2500.
	 */
	public final void p_setParticleLifespan(float t_life,float t_var){
		m__particleLife=(int)(t_life*1000.0f);
		m__lifeVar=(int)(t_var*1000.0f);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before reparenting, each child of the old parent whose m_emitter is this emitter is taken
	 * off that parent and out of the pool and detached. The index steps back after each removal so
	 * that the child shifted into that slot is not skipped.
	 */
	public final void p_parent(c_Node2d t_parent){
		if(p_parent2()!=null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				c_Particle t_particle=bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(t_i));
				if(t_particle!=null){
					if(t_particle.m_emitter==this){
						p_parent2().p_removeChild(t_particle);
						m__particlePool.p_Remove5(t_particle);
						t_particle.m_emitter=null;
						t_i-=1;
					}
				}
			}
		}
		super.p_parent(t_parent);
	}
	/**
	 * Pre-creates hidden particles at the emitter's z-order under the current parent and pools
	 * them, so later emissions reuse them instead of allocating; the parent must be non-null.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_Particle t_particle=new c_Particle().m_Particle_new(m_particleImage,this);
			if(m__hasParticleBoundaries){
				t_particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
			}
			t_particle.p_visible2(false);
			p_parent2().p_addChild2(t_particle,p_zOrder());
			m__particlePool.p_Add16(t_particle);
		}
	}
	/**
	 * p_update counts this down by each delta before any emission starts.
	 */
	public final void p_setStartDelay(float t_delay){
		m__startDelay=(int)(t_delay*1000.0f);
	}
	// Random value in the range [-t_val, t_val]
	public static float m_getVar(float t_val){
		return t_val*(1.0f-bb_random.g_Rnd3(2.0f));
	}
	/**
	 * Each attribute is its base value plus a random offset within plus or minus its variation,
	 * and angles are measured from the emitter's own p_angle(). The y velocity is negated, so with
	 * theta 0 and speed s the velocity is (s, 0), while at 90 it points toward negative y.
	 */
	public final void p_prepareParticle(c_Particle t_particle){
		float t_sizeFactor=m_getVar(m_sizeVarRelative)+1.0f;
		t_particle.p_setSize(m_particleWidth*t_sizeFactor,m_particleHeight*t_sizeFactor,true,true);
		t_particle.m_growthX=m__particleGrowthX;
		t_particle.m_growthY=m__particleGrowthY;
		t_particle.m_elapsed=0;
		// The integer life variation is randomised as a float, then the sum is truncated to an
		// int.
		t_particle.m_lifeSpan=(int)(m__particleLife+m_getVar(m__lifeVar));
		t_particle.p_setAngle(p_angle()+m_particleAngle+m_getVar(m_particleAngleVar));
		t_particle.m_angularVelocity=m__particleAngularVelocity+m_getVar(m__angularVelocityVar);
		t_particle.p_setAlpha(m_particleAlpha+m_getVar(m_alphaVar),true);
		t_particle.m_fadeRate=m__fadeRate+m_getVar(m__fadeRateVar);
		float t_theta=p_angle()+m_emissionAngle+m_getVar(m_emissionAngleVar);
		float t_speed=m__particleSpeed+m_getVar(m__speedVar);
		t_particle.m_speed.m_x=(float)Math.cos(t_theta*bb_std_lang.D2R)*t_speed;
		t_particle.m_speed.m_y=-t_speed*(float)Math.sin(t_theta*bb_std_lang.D2R);
		t_particle.m_accelX=m__gravityX+m__particleAccelX+m_getVar(m__particleAccelXVar);
		t_particle.m_accelY=m__gravityY+m__particleAccelY+m_getVar(m__particleAccelYVar);
		t_particle.m_friction=m__friction;
		// Primed emitters skip this list, and p_recycleParticle skips it on the same flag, so the
		// two stay consistent.
		if(!m__isPrimed){
			m__activeParticles.p_AddLast4(t_particle);
		}
	}
	/**
	 * The gates run in order: emitting flag, start delay, live cap, then total cap. The delay test
	 * is >=0, so a delay of 0 still consumes one update, dropping to minus the delta, and emission
	 * begins on the next call.
	 */
	public void p_update(int t_delta){
		super.p_update(t_delta);
		if(!m_emitting){
			return;
		}
		if(m__startDelay>=0){
			m__startDelay-=t_delta;
			return;
		}
		if(m_maxLiveParticles>0){
			if(m_liveParticleCount>=m_maxLiveParticles){
				return;
			}
		}
		// Reaching the total cap stops emission for good, and m_emitting must be set again to
		// resume.
		if(m_maxEmittedParticles>0){
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				return;
			}
		}
		// The number emitted is the floor of accumulated time times the randomised rate. With a
		// rate of 0.01, no variation and a delta of 16, seven updates reach 112 and give 1, and
		// the reset discards the leftover 12. A rate randomised to zero or below emits nothing
		// that update.
		m__timeSinceLastEmittedParticle+=t_delta;
		float t_totalEmissionChance=m__emissionRate+m_getVar(m__emissionRateVar);
		int t_toEmit=(int)(m__timeSinceLastEmittedParticle*t_totalEmissionChance);
		if(t_toEmit>0){
			m__timeSinceLastEmittedParticle=0;
			for(int t_i=0;t_i<t_toEmit;t_i=t_i+1){
				c_Particle t_particle=null;
				// A pooled particle is re-owned and shown, while a new one is added to the parent
				// at the emitter's z-order, with any boundaries applied.
				if(m__particlePool.p_Size()>0){
					t_particle=m__particlePool.p_RemoveLast();
					t_particle.m_emitter=this;
					t_particle.p_visible2(true);
				}else{
					t_particle=new c_Particle().m_Particle_new(m_particleImage,this);
					if(m__hasParticleBoundaries){
						t_particle.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
					}
					p_parent2().p_addChild2(t_particle,p_zOrder());
				}
				p_prepareParticle(t_particle);
				// The spawn point is random within an area centred on the emitter's position.
				float t_x=p_x()-m_emissionAreaWidth*.5f+bb_random.g_Rnd3(m_emissionAreaWidth);
				float t_y=p_y()-m_emissionAreaHeight*.5f+bb_random.g_Rnd3(m_emissionAreaHeight);
				if(m_emissionDistance==0.0f){
					t_particle.p_setPosition(t_x,t_y);
				}else{
					float t_indvEmtDist=m_emissionDistance+m_getVar(m_distanceVar);
					float t_indvEmtAngle=m_emissionAngle+m_getVar(m_emissionAngleVar);
					t_particle.p_setPosition(t_x+(float)Math.cos(t_indvEmtAngle*bb_std_lang.D2R)*t_indvEmtDist,t_y-t_indvEmtDist*(float)Math.sin(t_indvEmtAngle*bb_std_lang.D2R));
				}
				// Both caps are rechecked after every particle, so a burst can stop partway
				// through the loop.
				m_liveParticleCount+=1;
				if(m_maxEmittedParticles>0){
					m_emittedParticleCount+=1;
					if(m_emittedParticleCount>=m_maxEmittedParticles){
						m_emitting=false;
						return;
					}
				}
				if(m_maxLiveParticles>0){
					if(m_liveParticleCount>=m_maxLiveParticles){
						return;
					}
				}
			}
		}
	}
	/**
	 * Undoes an emission: the particle goes back to the pool, the live count drops so the live cap
	 * can admit new ones, and ownership is cleared. Visibility and parent are left unchanged.
	 */
	public final void p_recycleParticle(c_Particle t_p){
		if(!m__isPrimed){
			m__activeParticles.p_Remove5(t_p);
		}
		m__particlePool.p_Add16(t_p);
		m_liveParticleCount-=1;
		t_p.m_emitter=null;
	}
}
