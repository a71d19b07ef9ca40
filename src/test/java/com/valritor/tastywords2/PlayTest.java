/*
 * Each test boots the headless game with start, which wipes state when fresh and, when quiet,
 * presets the tutorial flags and "IACD"; it then steps three frames. Tests open a level icon and
 * act through helpers: type taps an unselected key for each character, solveWords types the
 * focused word's answer until the puzzle is solved, findMarkers taps each marker on the first
 * picture, and help presses a help-dialog button by index. presolve saves words solved through the
 * data layer so a later start(false,...) sees later puzzles or a replay. Coin checks compare
 * currency 0 before and after with bonus and hint cost constants.
 */
package com.valritor.tastywords2;

import static org.junit.Assert.*;
import org.junit.Test;

// Plays the puzzles from the level scene with taps, as a player would.
public class PlayTest{
	BBGame g;
	void start(boolean fresh,boolean quiet){
		if(fresh){
			BBGame.ClearState();
		}
		g=BBGame.StartHeadless(540,960);
		if(quiet){
			// No rules popups and no interstitials.
			for(int i=0;i<3;i++){
				prefs().p_AddPrim("tut"+i,true);
			}
			prefs().p_AddPrim2("IACD",99);
		}
		g.Step(3,16);
	}
	c_SharedPreferences prefs(){
		return bb_director.g_sharedPreferences;
	}
	c_PuzzleScene s(){
		return (c_PuzzleScene)bb_director.g_activeScene;
	}
	void tap(c_Node2d n){
		g.Tap(n.p_screenX()+n.p_width()/2,n.p_screenY()+n.p_height()/2);
	}
	void open(int icon){
		tap(((c_LevelScene)bb_director.g_activeScene).m_icons.p_Get2(icon));
	}
	int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}
	void type(String w){
		c_KeyboardArea k=s().m_keyboard;
		for(char c:w.toCharArray()){
			for(int i=0;i<k.m_keys.length;i++){
				// Skipping selected keys lets a repeated letter use a second key; break taps only
				// the first match.
				if(!k.m_selected[i] && k.m_letters[i].equals(""+c)){
					tap(k.m_keys[i]);
					break;
				}
			}
		}
	}
	c_GridArea words(){
		// Grid puzzles and phrase puzzles keep their words in different areas.
		return s().m_grid!=null?s().m_grid:s().m_phraseArea;
	}
	void solveWords(){
		// The cap of nine tries ends the loop if the focus never reaches an unsolved word.
		for(int n=0;n<9 && !s().m_currentPuzzle.p_isSolved();n++){
			type(words().m_focus.m_answer);
		}
	}
	// Sets up a puzzle solved through the data layer (all words, or all but the last).
	void presolve(int level,int index,boolean all){
		c_PuzzleData p=bb_.g_puzzleManager.p_loadPuzzle(level,index);
		// With all=false the last word stays unsolved, so a test can finish the puzzle by typing.
		for(int i=0;i<p.m_words.p_Size()-(all?0:1);i++){
			p.m_words.p_Get2(i).p_revealAll();
		}
		p.p_save2(true);
	}
	void findMarkers(){
		c_DifferencesArea d=s().m_differences;
		for(int i=0;i<d.m_puzzle.m_markers.p_Size();i++){
			c_MarkerData m=d.m_puzzle.m_markers.p_Get2(i);
			// Marker coordinates are scaled by m_scale and offset by the first picture's screen
			// position.
			g.Tap(d.m_pictures[0].p_screenX()+m.m_x*d.m_scale,d.m_pictures[0].p_screenY()+m.m_y*d.m_scale);
		}
	}
	void help(int button){
		tap(s().m_headerArea.m_helpButton);
		assertTrue(s().m_helpDialog.p_visible());
		tap(s().m_helpDialog.m_buttons.p_Get2(button));
	}
	@Test public void picturePuzzleToNext() throws Exception{
		start(true,true);
		open(0);
		// The picture appears asynchronously: up to 300 frames with 2 ms sleeps.
		for(int i=0;i<300 && s().m_picture.m_picture==null;i++){
			g.Step(1,16);
			Thread.sleep(2);
		}
		// Tapping the picture attaches the zoomed view; tapping again detaches it.
		tap(s().m_picture.m_picture);
		assertNotNull(s().m_picture.m_zoomed.p_parent2());
		tap(s().m_picture.m_picture);
		assertNull(s().m_picture.m_zoomed.p_parent2());
		int c=coins();
		// One correct word must start star emitter 4.
		type(s().m_grid.m_focus.m_answer);
		assertTrue(s().m_starEmitters[4].m_emittedParticleCount>0);
		solveWords();
		// Three solved words each pay m_COINS_FOR_SOLVED_WORD; the solved puzzle's status becomes
		// 2 and Next opens a type 1 puzzle.
		assertEquals(c+3*c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertTrue(s().m_nextButton.p_visible());
		assertEquals(2,bb_.g_puzzleManager.p_loadPuzzle(0,0).m_status);
		tap(s().m_nextButton);
		assertEquals(1,s().m_currentPuzzle.m_puzzleConfig.m_type);
	}
	@Test public void phrasePuzzle(){
		start(true,true);
		open(1);
		int c=coins();
		// A word hint earns nothing and the focus moves on.
		help(1);
		assertFalse(words().m_focus.p_isSolved());
		solveWords();
		assertEquals(c-c_CurrencyManager.m_HINT_COST_WORD+3*c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertTrue(s().m_nextButton.p_visible());
		assertEquals(2,bb_.g_puzzleManager.p_loadPuzzle(0,1).m_status);
	}
	@Test public void differencesPuzzleCompletesLevel(){
		start(true,true);
		// Both earlier puzzles are saved solved before the restart, so icon 2 opens the
		// differences puzzle.
		presolve(0,0,true);
		presolve(0,1,true);
		start(false,true);
		open(2);
		int c=coins();
		c_DifferencesArea d=s().m_differences;
		// A miss is a mistake.
		g.Tap(d.m_pictures[1].p_screenX()+1,d.m_pictures[1].p_screenY()+d.m_pictures[1].p_height()-1);
		assertEquals(1,s().m_currentPuzzle.m_mistakes);
		findMarkers();
		assertTrue(s().m_starEmitters[5].m_emittedParticleCount>0);
		assertEquals(c+3*c_BonusManager.m_COINS_FOR_SOLVED_WORD,coins());
		assertTrue(c_ProgressManager.m_isLevelUnlocked(1));
		tap(s().m_nextButton);
		assertEquals(1,s().m_currentPuzzle.m_puzzleConfig.m_levelIndex);
	}
	@Test public void letterTakenBackByGridOrKey(){
		start(true,true);
		open(0);
		c_WordData w=s().m_grid.m_focus;
		type("P");
		assertEquals("P",w.m_letters[0]);
		// Tapping grid tile 0 removes the typed letter, and so does tapping its selected key.
		tap(s().m_grid.m_tiles.p_Get2(0));
		assertEquals("",w.m_letters[0]);
		type("P");
		c_KeyboardArea k=s().m_keyboard;
		for(int i=0;i<k.m_keys.length;i++){
			if(k.m_selected[i]){
				tap(k.m_keys[i]);
			}
		}
		assertEquals("",w.m_letters[0]);
		for(boolean b:k.m_selected){
			assertFalse(b);
		}
	}
	@Test public void wrongWordsCountAndTryAgainErases(){
		start(true,true);
		open(0);
		type(s().m_grid.m_focus.m_answer);
		for(int n=1;n<=c_PuzzleData.m_MAX_MISTAKES;n++){
			String a=s().m_grid.m_focus.m_answer;
			// Moving the first letter to the end, for example "pie" to "iep", gives a wrong word
			// made of letters still on the keyboard.
			type(a.substring(1)+a.charAt(0));
			assertEquals(n,s().m_currentPuzzle.m_mistakes);
			// Each wrong word counts one mistake and clears the word's letters.
			assertEquals("",s().m_grid.m_focus.m_letters[0]);
		}
		assertTrue(s().m_nextButton.p_visible());
		tap(s().m_nextButton);
		g.Step(5,16);
		// Try again restarts with zero mistakes and erases the saved progress, including the word
		// solved first.
		assertEquals(0,s().m_currentPuzzle.m_mistakes);
		assertFalse(bb_.g_puzzleManager.p_loadPuzzle(0,0).m_words.p_Get2(0).p_isSolved());
		assertNotNull(s().m_grid.m_focus);
	}
	@Test public void hintsChargeOrAskForCoins(){
		start(true,true);
		open(0);
		int c=coins();
		help(0);
		assertEquals(c-c_CurrencyManager.m_HINT_COST_LETTER,coins());
		assertTrue(s().m_grid.m_focus.m_revealed[0]);
		c_WordData w=s().m_grid.m_focus;
		help(1);
		assertTrue(w.p_isSolved());
		assertEquals(c-c_CurrencyManager.m_HINT_COST_LETTER-c_CurrencyManager.m_HINT_COST_WORD,coins());
		String keys=String.join("",s().m_keyboard.m_letters);
		help(2);
		// Sorting both key strings shows that button 2 only reorders the keyboard letters.
		char[] a=keys.toCharArray(),b=String.join("",s().m_keyboard.m_letters).toCharArray();
		java.util.Arrays.sort(a);
		java.util.Arrays.sort(b);
		assertArrayEquals(a,b);
		// Short of coins: the hint is refused and the purchase dialog opens; the store answers unpaid.
		bb_.g_currencyManager.p_addToBalance(0,5-coins());
		help(0);
		assertEquals(5,coins());
		assertTrue(s().m_purchaseDialog.p_visible());
		tap(s().m_purchaseDialog.m_buttons.p_Get2(0));
		assertTrue(s().m_msgPopup.p_visible());
		// OK reopens the help dialog.
		tap(s().m_msgPopup.m_buttons.p_Get2(0));
		tap(s().m_helpDialog.m_buttons.p_Get2(3));
		tap(s().m_headerArea.m_coinCounter);
		assertTrue(s().m_purchaseDialog.p_visible());
		c_ArrayList8 btns=s().m_purchaseDialog.m_buttons;
		tap(btns.p_Get2(btns.p_Size()-1));
		assertFalse(s().m_purchaseDialog.p_visible());
		// Marker hint
		start(false,true);
		open(2);
		tap(s().m_differences.m_hintButton);
		assertTrue(s().m_purchaseDialog.p_visible());
		bb_.g_currencyManager.p_addToBalance(0,100);
		// The index comes from the earlier scene's list, naming that dialog's last button; the
		// balance is then 5 plus 100, so one marker hint leaves 105 minus its cost.
		tap(s().m_purchaseDialog.m_buttons.p_Get2(btns.p_Size()-1));
		tap(s().m_differences.m_hintButton);
		assertEquals(105-c_CurrencyManager.m_HINT_COST_MARKER,coins());
		assertTrue(s().m_currentPuzzle.m_markers.p_Get2(0).m_found);
	}
	@Test public void replaySpendsAndEarnsNothing(){
		start(true,true);
		presolve(0,0,true);
		start(false,true);
		open(0);
		assertTrue(s().m_isReplay);
		// With a zero balance, a hint in a replay must still work without opening the purchase
		// dialog.
		bb_.g_currencyManager.p_addToBalance(0,-coins());
		help(0);
		assertFalse(s().m_purchaseDialog.p_visible());
		assertTrue(s().m_grid.m_focus.m_revealed[0]);
		c_WordData w=s().m_grid.m_focus;
		// The first letter is already revealed, so typing the rest solves the word, and no coins
		// are paid.
		type(w.m_answer.substring(1));
		assertTrue(w.p_isSolved());
		assertEquals(0,coins());
		// Trying a failed replay again is still a replay.
		s().p_onMaxAttemptsReached();
		tap(s().m_nextButton);
		assertTrue(s().m_isReplay);
	}
	@Test public void rulesPopupOncePerType(){
		start(true,false);
		// Only the tutorial flags stay unset, so the rules popup is the only one that opens.
		prefs().p_AddPrim2("IACD",99);
		open(0);
		assertTrue(s().m_instructionsPopup.p_visible());
		tap(s().m_instructionsPopup.m_buttons.p_Get2(0));
		assertFalse(s().m_instructionsPopup.p_visible());
		start(false,false);
		open(0);
		// On the second open of the same puzzle type no popup object is created.
		assertNull(s().m_instructionsPopup);
	}
	@Test public void recipeLinkOpensAddress(){
		start(true,true);
		c_ProgressManager.m_unlockLevel(1);
		presolve(1,0,false);
		start(false,true);
		open(3);
		solveWords();
		// The recipe button must record the puzzle's m_url in BBGame.OpenedUrls.
		tap(s().m_affButton);
		assertTrue(BBGame.OpenedUrls.contains(s().m_currentPuzzle.m_url));
	}
	@Test public void backOffersRatingFirst(){
		start(true,true);
		open(0);
		int c=coins();
		// Back from a puzzle first shows the rating dialog; accepting pays m_COINS_FOR_RATING and
		// returns to the level scene.
		g.Back();
		g.Step(2,16);
		assertTrue(s().m_rateUsDialog.p_visible());
		tap(s().m_rateUsDialog.m_buttons.p_Get2(0));
		assertEquals(c+c_BonusManager.m_COINS_FOR_RATING,coins());
		assertTrue(BBGame.OpenedUrls.contains("market://details?id=com.valritor.tastywords2"));
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}
	@Test public void interstitialCountdownShowsCrossPromotion(){
		start(true,true);
		// "IACD" at 0 makes the next puzzle open with the cross-promotion dialog.
		prefs().p_AddPrim2("IACD",0);
		open(0);
		int c=coins();
		assertTrue(s().m_cpAdDialog.p_visible());
		String app=bb_.g_adManager.p_appId();
		tap(s().m_cpAdDialog.m_buttons.p_Get2(0));
		assertEquals(c+bb_.g_adManager.p_adCoins(),coins());
		assertTrue(BBGame.OpenedUrls.contains("market://details?id="+app));
		prefs().p_AddPrim2("IACD",0);
		// Committed so the value survives the restart that follows.
		prefs().p_commit();
		start(false,false);
		open(0);
		app=bb_.g_adManager.p_appId();
		tap(s().m_cpAdDialog.m_buttons.p_Get2(1));
		// Button 1 of the cross-promotion dialog stores an "ads" preference for the shown app.
		assertTrue(prefs().p_Contains("ads"+app));
	}
	@Test public void periodicBonusOnResume(){
		start(true,true);
		open(0);
		int c=coins();
		g.Suspend();
		// One step of 13 hours (46,800,000 ms) passes while suspended, so the periodic bonus is
		// due on resume.
		g.Step(1,13*3600*1000);
		g.Resume();
		g.Step(2,16);
		assertTrue(s().m_bonusPopup.p_visible());
		assertEquals(c+c_BonusManager.m_PERIODIC_BONUS_COINS,coins());
	}
}
