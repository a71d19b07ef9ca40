/*
 * Exercises the backend flows of sign-up offers, Facebook and email login, password reset, stored
 * sessions, the verify-email reminder, promo redemption and level sync by driving a headless game
 * against a ParseServer on an ephemeral port. The class setup starts that server once and
 * publishes its URL in the parse.server system property before any test boots the game. Each test
 * calls start, which boots the game and presets preferences so tutorials and the "IACD" countdown
 * do not cover the scenes under test. Taps, back presses and polling with until then move the
 * game, while assertions read the client, the active scene and the server's mails, sessions and
 * objects.
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import java.util.function.BooleanSupplier;
import org.junit.*;

// Backend jobs against the server stand-in on a free local port.
public class BackendTest{
	/**
	 * Shared by every test in the class; its mails, sessions and objects fields are read to check
	 * what the client sent.
	 */
	static ParseServer server;
	/**
	 * Static and never reset, so each signUp in the class run gets a new address even though the
	 * server keeps its accounts between tests.
	 */
	static int users=0;
	BBGame g;
	@BeforeClass public static void up() throws Exception{
		// Port 0 lets the system choose a free port; the next line reads the bound port back to
		// build the URL.
		server=ParseServer.start(0);
		System.setProperty("parse.server","http://127.0.0.1:"+server.server.getAddress().getPort()+"/parse");
	}
	@AfterClass public static void down(){
		// Stops the server and removes the property so later test classes boot without this URL.
		server.server.stop(0);
		System.clearProperty("parse.server");
	}
	/**
	 * fresh=true wipes stored state first; false keeps it, so a second call acts as a restart with
	 * saved data.
	 */
	void start(boolean fresh){
		if(fresh){
			BBGame.ClearState();
		}
		g=BBGame.StartHeadless(540,960);
		bb_.g_ratingInvitationMode=2;
		// "IACD" at 99 and the tut0 to tut2 flags set to true keep interstitials and rules popups
		// from opening over the scenes.
		bb_director.g_sharedPreferences.p_AddPrim2("IACD",99);
		for(int i=0;i<3;i++){
			bb_director.g_sharedPreferences.p_AddPrim("tut"+i,true);
		}
		g.Step(2,16);
	}
	c_ParseClient client(){
		return bb_parse.g_parseClient;
	}
	// Steps frames, with short real sleeps, until c holds.
	void until(BooleanSupplier c) throws Exception{
		// At most 400 frames with 5 ms sleeps each, so at least 2 s of real time for the server
		// threads to answer.
		for(int i=0;i<400 && !c.getAsBoolean();i++){
			g.Step(1,16);
			Thread.sleep(5);
		}
		// Re-checks after the loop so a timeout fails the test instead of passing silently.
		assertTrue(c.getAsBoolean());
	}
	// The newest toast on the screen.
	String toast(){
		// Later children overwrite earlier ones, so the last c_Toast in child order wins; the
		// result is empty when there is none.
		String t="";
		for(c_Node2d n:bb_director.g_activeScene.p_childArray()){
			if(n instanceof c_Toast){
				t=((c_Toast)n).m_label.p_text();
			}
		}
		return t;
	}
	void tap(c_Node2d n){
		g.Tap(n.p_screenX()+n.p_width()/2,n.p_screenY()+n.p_height()/2);
	}
	void open(int icon){
		tap(((c_LevelScene)bb_director.g_activeScene).m_icons.p_Get2(icon));
		g.Step(2,16);
	}
	void leave(){
		g.Back();
		g.Step(2,16);
	}
	<T> T screen(Class<T> c){
		// Searches only the direct children of the active scene and returns the first match, or
		// null.
		c_ArrayList6 l=bb_director.g_activeScene.m_children;
		for(int i=0;i<l.p_Size();i++){
			if(c.isInstance(l.p_Get2(i))){
				return c.cast(l.p_Get2(i));
			}
		}
		return null;
	}
	String signUp() throws Exception{
		// Pre-increment, so the first address in a run uses 1.
		String email="u"+(++users)+"@example.com";
		client().p_signupAsRegularUser(email,"pw");
		until(()->client().p_isValidSession() && client().m_myGameData.p_isInitialized());
		return email;
	}
	void fill(c_BackendLoginScreen l,String email,String password){
		// Buttons 0 and 1 are the email and password fields; the tests tap button 2 to submit.
		for(int i=0;i<2;i++){
			tap(l.m__buttons[i]);
			g.TypeText(i==0?email:password);
			g.Step(1,16);
		}
	}
	@Test public void signupOfferedThreeTimesOnceARunNotWhenSignedIn() throws Exception{
		start(true);
		// Two offers made in earlier runs: the third is the last.
		client().p_signupOfferCount2(2);
		// Each run restarts without wiping state: run 0 expects the third and last offer after
		// leaving the first puzzle, run 1 expects none, and the second open and leave within a run
		// must never offer it again.
		for(int run=0;run<2;run++){
			start(false);
			open(0);
			leave();
			boolean offered=screen(c_BackendInitialScreen.class)!=null;
			assertEquals(run==0,offered);
			if(offered){
				leave();
			}
			assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
			open(0);
			leave();
			assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		}
		start(true);
		signUp();
		// Set so the verify-email screen does not open over the level scene and hide whether an
		// offer appeared.
		client().m_hasRemindedToVerifyEmail=true;
		open(0);
		leave();
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}
	@Test public void facebookLoginSignsIn() throws Exception{
		start(true);
		open(0);
		leave();
		tap(screen(c_BackendInitialScreen.class).m_fbButton);
		until(()->client().p_isValidSession());
		assertEquals("player@example.com",client().m_me.p_email());
		assertTrue(client().m_me.p_isEmailVerified());
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}
	@Test public void emailSignupAndLogin() throws Exception{
		start(true);
		open(0);
		leave();
		tap(screen(c_BackendInitialScreen.class).m_signupButton);
		c_BackendLoginScreen l=screen(c_BackendLoginScreen.class);
		// Submitting with both fields empty must toast the first fill-in message.
		tap(l.m__buttons[2]);
		assertEquals(c_UIText.m_fillInFields[0],toast());
		fill(l,"new@example.com","secret");
		tap(l.m__buttons[2]);
		until(()->client().p_isValidSession());
		assertEquals("new@example.com",client().m_me.p_email());
		start(true);
		c_BackendLoginScreen login=new c_BackendLoginScreen().m_BackendLoginScreen_new(false,false,null);
		login.p_show2(bb_director.g_activeScene,true);
		fill(login,"new@example.com","wrong");
		tap(login.m__buttons[2]);
		// Waits for the screen to unlock, which happens once the failed login has answered, before
		// reading its toast.
		until(()->!login.m_isLocked);
		assertEquals("Invalid username/password.",toast());
		// The password field keeps focus, so five backspaces erase the five letters of the wrong
		// password before typing the correct one.
		g.TypeText("\b\b\b\b\bsecret");
		g.Step(1,16);
		tap(login.m__buttons[2]);
		until(()->client().p_isValidSession());
		// A successful login must detach the screen from its parent.
		assertNull(login.p_parent2());
	}
	@Test public void passwordReset() throws Exception{
		start(true);
		String email=signUp();
		start(true);
		c_BackendLoginScreen l=new c_BackendLoginScreen().m_BackendLoginScreen_new(false,false,null);
		l.p_show2(bb_director.g_activeScene,false);
		// Snapshot taken before the tap so exactly one new mail can be counted; the password is
		// left empty.
		int mails=server.mails;
		fill(l,email,"");
		tap(l.m__forgotLabel);
		until(()->server.mails==mails+1);
		until(()->toast().equals(c_UIText.m_resetEmailSent[0]));
	}
	@Test public void storedSessionCheckedOnStart() throws Exception{
		start(true);
		String email=signUp();
		start(false);
		until(()->client().p_isValidSession());
		assertEquals(email,client().m_me.p_email());
		// Dropping every server session makes the next start clear the stored token, and the third
		// start must keep it empty.
		server.sessions.clear();
		start(false);
		until(()->client().m_me.p_sessionToken().isEmpty());
		start(false);
		assertTrue(client().m_me.p_sessionToken().isEmpty());
	}
	@Test public void unverifiedEmailRemindedOnceAndResent() throws Exception{
		start(true);
		signUp();
		open(0);
		// Opening a puzzle right after sign-up shows the reminder because
		// m_hasRemindedToVerifyEmail is still unset.
		c_BackendVerifyEmailScreen v=screen(c_BackendVerifyEmailScreen.class);
		int mails=server.mails;
		tap(v.m_actionButton);
		until(()->server.mails==mails+1);
		leave();
		open(0);
		assertNull(screen(c_BackendVerifyEmailScreen.class));
	}
	@Test public void promoRedeemedOnce() throws Exception{
		// The fb.id property is read during the Facebook login and cleared once data and config
		// are loaded, so the later restart runs without it.
		System.setProperty("fb.id","promo");
		start(true);
		client().m_fbClient.p_login(new String[0]);
		until(()->client().m_myGameData.p_isInitialized() && client().m_config.p_isInitialized());
		System.clearProperty("fb.id");
		int coins=bb_.g_currencyManager.p_getBalance(0);
		open(0);
		tap(screen(c_BackendPromoScreen.class).m_actionButton);
		// The 100 coins arrive at the tap itself, before any sync finishes.
		assertEquals(coins+100,bb_.g_currencyManager.p_getBalance(0));
		// An empty m_dirty object means no pending changes remain, so the restart sees the
		// redeemed promo in the synced data.
		until(()->client().m_myGameData.m_dirty.p_ToJSONString().equals("{}"));
		start(false);
		until(()->client().m_myGameData.p_isInitialized() && client().m_config.p_isInitialized());
		open(0);
		assertNull(screen(c_BackendPromoScreen.class));
	}
	@Test public void levelCompletionRaisesBackendLevel() throws Exception{
		start(true);
		signUp();
		client().m_hasRemindedToVerifyEmail=true;
		// Both preference values are set to 2 so icon 2 opens and finishing it completes level 0.
		bb_director.g_sharedPreferences.p_AddPrim2("pz0_0s",2);
		bb_director.g_sharedPreferences.p_AddPrim2("pz0_1s",2);
		open(2);
		c_DifferencesArea d=((c_PuzzleScene)bb_director.g_activeScene).m_differences;
		for(int i=0;i<d.m_puzzle.m_markers.p_Size();i++){
			c_MarkerData m=d.m_puzzle.m_markers.p_Get2(i);
			// Marker coordinates are in picture space, so they are multiplied by m_scale and
			// offset by the first picture's screen position.
			g.Tap(d.m_pictures[0].p_screenX()+m.m_x*d.m_scale,d.m_pictures[0].p_screenY()+m.m_y*d.m_scale);
		}
		until(()->client().m_myGameData.m_dirty.p_ToJSONString().equals("{}") && client().m_myGameData.p_GetItem3("level",0)==1);
		String id=client().m_me.p_id();
		// Confirms the server holds an object tied to this user's id with level 1, not just local
		// data.
		assertTrue(server.objects.values().stream().anyMatch(o->o.p_GetItem2("user","").equals(id) && o.p_GetItem3("level",0)==1));
	}
}
