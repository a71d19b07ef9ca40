/*
 * Checks the game's data layer: puzzle progress saving and erasing, word letter rules, next-puzzle
 * and unlock order, solved counts, coin balance, bonus alarms, ad rotation, picture assets and the
 * level scene's icon tap and back. boot restarts the headless game and wipes stored state only
 * when fresh is true, so boot(false) after a change shows what survived a restart. solve marks a
 * puzzle fully solved in memory by revealing every word and flagging every marker; callers save it
 * themselves.
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import org.junit.Test;

public class GameDataTest{
	static BBGame boot(boolean fresh){
		if(fresh){
			BBGame.ClearState();
		}
		return BBGame.StartHeadless(540,960);
	}
	static void solve(c_PuzzleData p){
		for(int i=0;i<p.m_words.p_Size();i++){
			p.m_words.p_Get2(i).p_revealAll();
		}
		for(int i=0;i<p.m_markers.p_Size();i++){
			p.m_markers.p_Get2(i).m_found=true;
		}
	}
	@Test public void progressSurvivesRestartAndEraseClearsIt(){
		boot(true);
		c_PuzzleData p=bb_.g_puzzleManager.p_loadPuzzle(0,0);
		c_WordData w=p.m_words.p_Get2(0);
		// Word 0 gets its full answer, word 1 one revealed letter, and status 1 is set before
		// save3 persists it.
		w.p_addLetters(w.m_answer);
		p.m_words.p_Get2(1).p_revealLetter();
		p.m_status=1;
		p.p_save3(w,true);
		boot(false);
		p=bb_.g_puzzleManager.p_loadPuzzle(0,0);
		assertEquals(1,p.m_status);
		assertTrue(p.m_words.p_Get2(0).p_isSolved());
		assertTrue(p.m_words.p_Get2(1).m_revealed[0]);
		// Removing a revealed letter must yield an empty string.
		assertEquals("",p.m_words.p_Get2(1).p_removeAt(0));
		p.p_eraseProgress();
		boot(false);
		p=bb_.g_puzzleManager.p_loadPuzzle(0,0);
		assertFalse(p.m_words.p_Get2(0).p_isSolved());
		assertEquals("",p.m_words.p_Get2(1).m_letters[0]);
	}
	@Test public void letterRules(){
		// With answer "pie", "EP" fills slots 0 and 1, "XY" no longer fits the single free slot,
		// and "PP" cannot be removed because only one P is present.
		c_WordData w=new c_WordData().m_WordData_new("pie","");
		assertTrue(w.p_canAddLetters("EP"));
		w.p_addLetters("EP");
		assertFalse(w.p_canAddLetters("XY"));
		assertFalse(w.p_canRemoveLetters("PP"));
		assertTrue(w.p_canRemoveLetters("E"));
		w.p_removeLetters("E");
		// Removing E empties slot 0, so "XZ" then fills slots 0 and 2, making the word full but
		// wrong.
		assertEquals("",w.m_letters[0]);
		w.p_addLetters("XZ");
		assertTrue(w.p_isFull());
		assertFalse(w.p_isCorrect());
		// The revealed letter replaces the wrong one in slot 0, and clearEntered keeps it, so the
		// encoding is P followed by two empty dots.
		assertTrue(w.p_revealLetter());
		assertEquals("P",w.m_letters[0]);
		w.p_clearEntered();
		assertEquals("P..",w.p_encode().toUpperCase());
		w.p_revealAll();
		assertTrue(w.p_isSolved() && w.m_solvedByHint);
	}
	@Test public void nextPuzzleAndUnlockRules(){
		boot(true);
		c_PuzzleManager m=bb_.g_puzzleManager;
		// After (0,0) comes index 1; after (0,2) there is none while level 1 is locked.
		assertEquals(1,m.p_loadNextPuzzle(0,0).m_puzzleConfig.m_puzzleIndex);
		assertNull(m.p_loadNextPuzzle(0,2));
		c_ProgressManager.m_unlockLevel(1);
		c_ProgressManager.m_unlockLevel(0);
		// With level 1 unlocked, the puzzle after level 0's last is (1,0), and level 1's last has
		// no successor.
		c_PuzzleData n=m.p_loadNextPuzzle(0,2);
		assertEquals(1,n.m_puzzleConfig.m_levelIndex);
		assertEquals(0,n.m_puzzleConfig.m_puzzleIndex);
		assertNull(m.p_loadNextPuzzle(1,m.p_getPuzzleCount(1)-1));
	}
	@Test public void solvingTheLastPuzzleCountsItAndUnlocksTheNextLevel(){
		boot(true);
		c_PuzzleManager m=bb_.g_puzzleManager;
		for(int i=0;i<2;i++){
			c_PuzzleData p=m.p_loadPuzzle(0,i);
			solve(p);
			p.p_save2(true);
		}
		c_PuzzleData last=m.p_loadPuzzle(0,2);
		c_PuzzleScene s=new c_PuzzleScene().m_PuzzleScene_new(last);
		// Solved only in memory: the count is 2 without the puzzle and 3 when it is passed in, so
		// the passed puzzle's own state is counted.
		solve(last);
		assertEquals(2,m.p_getSolvedCount(0,null));
		assertEquals(3,m.p_getSolvedCount(0,last));
		// Reporting a marker found on the solved puzzle must save it as status 2 and open level 1
		// after the restart.
		s.p_onMarkerFound(last.m_markers.p_Get2(0),false);
		boot(false);
		assertEquals(2,m.p_loadPuzzle(0,2).m_status);
		assertEquals(1,bb_.g_puzzleManager.p_loadNextPuzzle(0,2).m_puzzleConfig.m_levelIndex);
	}
	@Test public void balanceSurvivesRestart(){
		boot(true);
		int b=bb_.g_currencyManager.p_getBalance(0);
		// A negative amount subtracts, and the boot(false) check proves the new balance was
		// stored.
		bb_.g_currencyManager.p_addToBalance(0,-7);
		boot(false);
		assertEquals(b-7,bb_.g_currencyManager.p_getBalance(0));
	}
	static c_Date now(int days){
		c_Date d=new c_Date().m_Date_new();
		d.p_shiftBy(days,0,0,0);
		return d;
	}
	@Test public void dueAlarmPaysOnceAndRearms(){
		boot(true);
		// With no alarm set nothing fires; an alarm one day in the past pays once and the next
		// call returns false.
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		c_BonusManager.m_setBonusAlarm(1,now(-1));
		int b=bb_.g_currencyManager.p_getBalance(0);
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(b+c_BonusManager.m_PERIODIC_BONUS_COINS,bb_.g_currencyManager.p_getBalance(0));
		assertTrue(c_BonusManager.m_canShowRewardedAds());
		// An alarm of kind 3 one day ahead blocks rewarded ads until it is due.
		c_BonusManager.m_setBonusAlarm(3,now(1));
		assertFalse(c_BonusManager.m_canShowRewardedAds());
	}
	@Test public void adManagerSkipsClickedAndSnoozedAds(){
		boot(true);
		c_AdManager a=bb_.g_adManager;
		// A clicked ad is skipped on the next choice; after a snooze none is chosen, and that
		// still holds after a restart.
		assertTrue(a.p_chooseNextAd());
		String clicked=a.p_appId();
		a.p_setAdClicked();
		assertTrue(a.p_chooseNextAd());
		assertNotEquals(clicked,a.p_appId());
		a.p_snoozeAd();
		assertFalse(a.p_chooseNextAd());
		boot(false);
		assertFalse(bb_.g_adManager.p_chooseNextAd());
	}
	static java.awt.image.BufferedImage png(String path) throws Exception{
		return javax.imageio.ImageIO.read(GameDataTest.class.getResource("/data/"+path));
	}
	// A white picture vanishes on the white backdrop; a difference must show at each marker.
	@Test public void picturesShowAndDifferAtMarkers() throws Exception{
		boot(true);
		for(int l=0;l<2;l++){
			for(int i=0;i<3;i++){
				c_PuzzleData p=bb_.g_puzzleManager.p_loadPuzzle(l,i);
				if(p.m_image.length()>0){
					// getRGB returns -1 for opaque white, so the top-left pixel must not be white.
					assertNotEquals(-1,png(p.m_image).getRGB(0,0));
				}
				for(int m=0;m<p.m_markers.p_Size();m++){
					c_MarkerData d=p.m_markers.p_Get2(m);
					// Compares the same pixel in both pictures; both files are read again for each
					// marker.
					assertNotEquals(png(p.m_image).getRGB((int)d.m_x,(int)d.m_y),png(p.m_image2).getRGB((int)d.m_x,(int)d.m_y));
				}
			}
		}
	}
	@Test public void tapOnIconOpensItsPuzzleAndBackEnds(){
		BBGame g=boot(true);
		c_LevelScene s=(c_LevelScene)bb_director.g_activeScene;
		assertEquals(3,s.m_icons.p_Size());
		c_PuzzleIcon icon=s.m_icons.p_Get2(1);
		g.Tap(icon.p_screenX()+icon.p_width()/2,icon.p_screenY()+icon.p_height()/2);
		c_PuzzleScene ps=(c_PuzzleScene)bb_director.g_activeScene;
		assertEquals(1,ps.m_currentPuzzle.m_puzzleConfig.m_puzzleIndex);
		// Opening a puzzle from its icon must set its stored status to 1.
		assertEquals(1,bb_.g_puzzleManager.p_loadPuzzle(0,1).m_status);
		g=boot(false);
		// After a restart the level scene is active, and Back there ends the game.
		g.Back();
		g.Step(1,16);
		assertTrue(g.Ended());
	}
}
