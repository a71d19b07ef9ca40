/*
 * Checks how headless game lifecycle calls reach the director and the active scene: settings read
 * at start, suspend and resume, resize, the back key, close, time scaling, drawing and async image
 * loading. Before each test the state is wiped, the game boots at 540x960 and a TestScene replaces
 * the active scene. Its overrides record the last update delta, count draws, capture whether back
 * was pressed, and refuse pause and resume while refuse is set.
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import org.junit.*;

public class LifecycleTest{
	static class TestScene extends c_Scene{
		boolean refuse,backSeen;
		/**
		 * -1 means update has not run yet.
		 */
		int draws,delta=-1;
		public boolean p_onPause(){
			return !refuse;
		}
		public boolean p_onResume(){
			return !refuse;
		}
		public boolean p_receiveInput(){
			backSeen=bb_director.g_activity.p_isBackPressed(true);
			return false;
		}
		public void p_update(int ms){
			delta=ms;
		}
		public void p_draw(){
			draws++;
		}
	}
	BBGame g;
	TestScene s;
	@Before public void start(){
		BBGame.ClearState();
		g=BBGame.StartHeadless(540,960);
		s=(TestScene)new TestScene().m_Scene_new();
		bb_director.g_replaceScene(s,false,false);
	}
	@Test public void createReadsSettings(){
		assertEquals(60,g.updateRate);
		assertEquals(9.6f,bb_director.g_scrollThreshold,1e-4f);
		assertTrue(bb_director.g_soundManager.m_soundEnabled && bb_director.g_soundManager.m_musicEnabled);
		assertEquals(1.0f,bb_director.g_soundManager.m_soundVolume,0);
		// The JSON in memState is read on the next boot; since the TestScene is not installed
		// again, the level scene becomes active.
		BBGame.memState="{\"sound_enabled\":false,\"music_volume\":0.5}";
		BBGame.StartHeadless(540,960);
		assertFalse(bb_director.g_soundManager.m_soundEnabled);
		assertEquals(0.5f,bb_audio.g_device.musicVolume,0);
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}
	@Test public void suspendAndResume(){
		// Suspending sets musicState from 1 to 2 and the update rate to g_PAUSED_FPS; a step while
		// paused leaves delta at -1.
		bb_audio.g_device.musicState=1;
		g.Suspend();
		assertEquals(bb_director.g_PAUSED_FPS,g.updateRate);
		assertEquals(2,bb_audio.g_device.musicState);
		g.Step(1,16);
		assertEquals(-1,s.delta);
		// Advancing the clock by 5000 ms before resuming must not reach update: the next delta is
		// still 16.
		g.clock+=5000;
		g.Resume();
		assertEquals(1,bb_audio.g_device.musicState);
		g.Step(1,16);
		assertEquals(16,s.delta);
		assertEquals(60,g.updateRate);
		// A scene refusing pause keeps the rate at 60, and refusing resume leaves the activity
		// paused while still invalidating the screen.
		s.refuse=true;
		g.Suspend();
		assertEquals(60,g.updateRate);
		bb_director.g_activity.m__isPaused=true;
		bb_director.g_invalidated=false;
		g.Resume();
		assertTrue(bb_director.g_invalidated);
		assertTrue(bb_director.g_activity.m__isPaused);
	}
	@Test public void resizeTellsScene(){
		g.Resize(960,540);
		assertEquals(960,s.p_width(),0);
		assertEquals(540,s.p_height(),0);
	}
	@Test public void backLastsOneFrame(){
		// The back flag is seen during the next frame only and is gone the frame after.
		g.HitKey(27);
		g.Step(1,16);
		assertTrue(s.backSeen);
		g.Step(1,16);
		assertFalse(s.backSeen);
		// With no active scene, Back ends the game.
		bb_director.g_activeScene=null;
		g.Back();
		assertTrue(g.Ended());
	}
	@Test public void closeStopsMusic(){
		bb_audio.g_device.musicState=1;
		g.Close();
		assertEquals(0,bb_audio.g_device.musicState);
		assertTrue(g.Ended());
	}
	@Test public void updateScalesTime(){
		// An accelerator of 2 doubles the delta: 16 ms becomes 32.
		bb_director.g_activity.m__accelerator=2.0f;
		g.Step(1,16);
		assertEquals(32,s.delta);
	}
	@Test public void drawsWhileInvalidated(){
		// 302 steps yield 301 draws, and setting g_invalidated brings one more draw on the next
		// step.
		g.Step(302,16);
		assertEquals(301,s.draws);
		bb_director.g_invalidated=true;
		g.Step(1,16);
		assertEquals(302,s.draws);
	}
	@Test public void loadsImageAsyncOnce() throws Exception{
		c_Image[] images=new c_Image[2];
		int[] calls=new int[1];
		// The counter indexes the result array, so a second callback for the same load would land
		// in images[1].
		bb_graphics.g_LoadImageAsync("nuts_square_white_16.png",1,0,(image,path,loader)->{
			images[calls[0]++]=image;
		});
		for(int i=0;i<100 && calls[0]==0;i++){
			Thread.sleep(10);
			g.Step(1,16);
		}
		// Two extra steps after the first callback must not call it again.
		g.Step(2,16);
		assertEquals(1,calls[0]);
		assertEquals(16,images[0].p_Width());
		// A missing file still calls back once, with a null image.
		bb_graphics.g_LoadImageAsync("missing.png",1,0,(image,path,loader)->{
			images[calls[0]++]=image;
		});
		for(int i=0;i<100 && calls[0]==1;i++){
			Thread.sleep(10);
			g.Step(1,16);
		}
		assertEquals(2,calls[0]);
		assertNull(images[1]);
	}
}
