/*
 * Drives a headless 540 by 960 game one 16 ms frame at a time and checks widgets of the active
 * scene by their visible effects: rotating logos that open a tracked link when tapped, a particle
 * burst, a fade action, label wrapping and a toast. Each test boots a fresh headless game after
 * clearing stored state, so the scene, its node tree and the list of opened URLs are new for it,
 * and the step counts put timed effects either part way through or past their end.
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import org.junit.*;

public class WidgetsTest{
	BBGame g;
	c_Scene s;
	/**
	 * ClearState has to run before the boot, so that a headless game without the state.file
	 * property loads empty state rather than what an earlier test saved.
	 */
	@Before public void start(){
		BBGame.ClearState();
		g=BBGame.StartHeadless(540,960);
		s=bb_director.g_activeScene;
	}
	/**
	 * Depth-first search in child order that returns the first c_LogoArea below n, or null if the
	 * subtree holds none.
	 */
	static c_LogoArea find(c_Node2d n){
		for(int i=0;i<n.m_children.p_Size();i++){
			c_Node2d c=n.m_children.p_Get2(i);
			c_LogoArea a=c instanceof c_LogoArea?(c_LogoArea)c:find(c);
			if(a!=null)return a;
		}
		return null;
	}
	@Test public void logosRotateAndTapOpensShown(){
		c_LogoArea a=find(s);
		int first=a.m_order[a.m_index];
		// 130 frames of 16 ms advance the game clock by 2.08 s, and by then the logo at the
		// current rotation index must differ from the first one.
		g.Step(130,16);
		int shown=a.m_order[a.m_index];
		assertNotEquals(first,shown);
		// 40 more frames (0.64 s) must leave the newly shown logo at full alpha before it is
		// tapped.
		g.Step(40,16);
		assertEquals(1f,a.m_logo.p_alpha(),1e-4);
		c_Sprite l=a.m_logo;
		int n=BBGame.OpenedUrls.size();
		// Tap presses at the logo's centre for one frame and releases it for another, and the one
		// URL opened must be the base URL for the shown index followed by a ?utm_ query.
		g.Tap(l.p_screenX()+l.p_width()/2,l.p_screenY()+l.p_height()/2);
		assertEquals(n+1,BBGame.OpenedUrls.size());
		String url=BBGame.OpenedUrls.get(n);
		assertTrue(url,url.startsWith(c_AffiliateManager.m_baseURL[shown]+"?utm_"));
	}
	@Test public void burstEmitsStopsAtLimitAndRecycles(){
		// At 2000 particles a second and a cap of 5, four 16 ms frames are enough to emit all
		// five, after which the emitter must have stopped by itself and emptied its pool of 5
		// cached particles.
		c_Emitter e=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,false);
		e.p_setEmissionRate(2000,0);
		e.m_maxEmittedParticles=5;
		e.m_emissionAngleVar=180;
		e.p_setParticleSpeed(1000,0);
		e.p_setParticleLifespan(.5f,0);
		e.p_setFadeRate(-.5f,0);
		s.p_addChild2(e,5);
		e.p_cacheParticles(5);
		e.p_setPosition(270,480);
		e.p_setStartDelay(0);
		e.m_emitting=true;
		g.Step(4,16);
		assertFalse(e.m_emitting);
		assertEquals(5,e.m_emittedParticleCount);
		assertEquals(0,e.m__particlePool.p_Size());
		assertEquals(5,live(e));
		// 40 further frames (0.64 s) outlast the 0.5 s lifespan, so every particle must be back in
		// the pool and none may still be shown.
		g.Step(40,16);
		assertEquals(5,e.m__particlePool.p_Size());
		assertEquals(0,live(e));
	}
	// Shown particles of e; each has moved away from e and faded.
	int live(c_Emitter e){
		int n=0;
		for(int i=0;i<s.m_children.p_Size();i++){
			c_Node2d c=s.m_children.p_Get2(i);
			if(c instanceof c_Particle && c.p_visible()){
				assertSame(e,((c_Particle)c).m_emitter);
				assertTrue(Math.abs(c.p_x()-270)+Math.abs(c.p_y()-480)>10 && c.p_alpha()<1);
				n++;
			}
		}
		return n;
	}
	@Test public void fadeTweensToAlphaThenIsDone(){
		c_Sprite n=new c_Sprite().m_Sprite_new3();
		s.p_addChild(n);
		c_FadeAction f=new c_FadeAction().m_FadeAction_new(.2f,.5f,new c_EaseOutQuart().m_EaseOutQuart_new());
		n.p_addAction(f);
		// After 0.16 s of the 0.5 s fade, alpha must lie strictly between 0.2 and 0.9 and the
		// action must not be done.
		g.Step(10,16);
		assertFalse(f.m_done);
		assertTrue(n.p_alpha()<.9f && n.p_alpha()>.2f);
		// 40 frames in all (0.64 s) pass the 0.5 s end, so alpha must sit at the 0.2 target and
		// the action must report done.
		g.Step(30,16);
		assertTrue(f.m_done);
		assertEquals(.2f,n.p_alpha(),1e-4);
	}
	@Test public void labelWrapsToWidth(){
		c_Font f=bb_uigraphics.g_smallFont;
		// The height check shows each wrapped line counts as twice the font height, and a 200 px
		// wrap width must give more than two lines.
		c_Label l=new c_Label().m_Label_new("one two three four five six seven",f,2,2,false,false,200,0,"");
		int n=l.m_lines.length;
		assertTrue(n>2 && l.p_width()<=200);
		assertEquals(n*f.p_GetFontHeight()*2f,l.p_height(),.01f);
		// Halving the size must keep the same line breaks and bring the width within 100 px, with
		// a small float tolerance.
		l.p_resizeBy2(.5f,true,true);
		assertEquals(n,l.m_lines.length);
		assertTrue(l.p_width()<=100.01f);
	}
	@Test public void toastShowsThenGoes(){
		c_Toast t=new c_Toast().m_Toast_new("Hi",bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,.9f);
		// show3 must attach the toast to the active scene itself.
		t.p_show3(1);
		assertSame(s,t.p_parent2());
		// After 70 frames (1.12 s) the toast must have removed itself from its parent.
		g.Step(70,16);
		assertNull(t.p_parent2());
	}
}
