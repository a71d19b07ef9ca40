/*
 * Runs a single puzzle screen, from building its layout through play to leaving it. The
 * constructor builds the header, two shades, the dialogs and the play areas that match the puzzle
 * type, then calls p_startPuzzle, which may first show a promo screen or an ad. The play areas
 * call back into the scene when letters change, a word is solved or a marker is found; the scene
 * then adds or spends coins, saves progress unless replaying, unlocks the next level and shows the
 * result overlay. p_receiveInput passes touches and keys down a fixed priority order, and
 * p_exitScene2 may show a rating or signup dialog before returning to the level scene.
 */
package com.valritor.tastywords2;

/**
 * The scene acts as the callback target for its dialogs, the purchase flow, the backend screens
 * and the coin counter; p_onButtonPressed tells dialogs apart by comparing the sender with the
 * stored dialog fields.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_IPurchaseListener, c_IBackendUICallback, c_ICoinCounterCallback{
	c_RateUsDialog m_rateUsDialog;
	/**
	 * Set when the signup screen is opened on exit, so p_onBackendUIResult can finish leaving once
	 * that screen reports a result.
	 */
	boolean m_isPendingSceneExit;
	c_PuzzleScene() {
		super();
		m_rateUsDialog = null;
		m_isPendingSceneExit = false;
	}
	/**
	 * Builds a square dialog 40% of the safe height on each side, centred in the safe area at
	 * z-order 11. It is added hidden and then shown with p_show(true). Setting
	 * g_ratingInvitationShown stops p_showAdOnExit from offering the rating again while that flag
	 * stays set.
	 */
	public final void p_showRateUsDialog() {
		m_rateUsDialog = new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f, p_safeHeight()*0.4f, c_UIText.m_bonus[bb_director.g_uiLanguageId], this);
		m_rateUsDialog.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
		m_rateUsDialog.p_visible2(false);
		p_addChild2(m_rateUsDialog, 11);
		m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown = true;
	}
	/**
	 * The stored offer count is raised by one each time. m_hasOfferedSignup blocks a second offer
	 * while the same client object is in use, and p_showAdOnExit stops offering once three have
	 * been made.
	 */
	public final void p_showBackendSignupDialog() {
		bb_parse.g_parseClient.m_hasOfferedSignup = true;
		bb_parse.g_parseClient.p_signupOfferCount2(bb_parse.g_parseClient.p_signupOfferCount() + 1);
		new c_BackendInitialScreen().m_BackendInitialScreen_new(c_ImageManager.m_isNightMode, this).p_show2(this, false);
		m_isPendingSceneExit = true;
	}
	/**
	 * Returns true when it opened a dialog in place of leaving. The rating dialog takes priority.
	 * For example, with invitation mode 0, a non-empty store URI and package id, no rating given
	 * yet and no invitation shown yet, the rating dialog opens. Otherwise the signup screen opens
	 * only when the UI language id is below 7, a backend client exists, there is no valid session,
	 * no offer has been made yet and fewer than 3 offers have been stored.
	 */
	public final boolean p_showAdOnExit() {
		boolean showRating = bb_.g_ratingInvitationMode < 2 && bb_globals.g_marketUriBase[1].length() > 0 && bb_globals.g_packageId[1].length() > 0 && !c_BonusManager.m_hasRated();
		if (showRating && !bb_.g_ratingInvitationShown) {
			p_showRateUsDialog();
			return true;
		}
		boolean backendAdShown = bb_director.g_uiLanguageId < 7 && bb_parse.g_parseClient != null && !bb_parse.g_parseClient.p_isValidSession() && !bb_parse.g_parseClient.m_hasOfferedSignup && bb_parse.g_parseClient.p_signupOfferCount() < 3;
		if (backendAdShown) {
			p_showBackendSignupDialog();
			return true;
		}
		return false;
	}
	/**
	 * Dialog callbacks pass tryAds as false, so closing the rating or backend screen leaves at
	 * once instead of opening the next exit dialog.
	 */
	public final void p_exitScene2(boolean tryAds) {
		if (tryAds && p_showAdOnExit()) {
			return;
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
	}
	c_PuzzleData m_currentPuzzle;
	/**
	 * True when the puzzle was already solved on entry. The solve and hint handlers then skip coin
	 * changes, the balance check and progress saves.
	 */
	boolean m_isReplay;
	/**
	 * An empty array means no tint, which is day mode; night mode stores the grey used on the
	 * backdrop.
	 */
	int[] m_bgColor = bb_std_lang.emptyIntArray;
	c_Shade m_clueShade;
	c_Shade m_dlgShade;
	c_HeaderArea m_headerArea;
	c_PictureHelpDialog m_helpDialog;
	c_KeyboardArea m_keyboard;
	c_PictureArea m_picture;
	c_GridArea m_grid;
	c_PhraseArea m_phraseArea;
	c_DifferencesArea m_differences;
	c_PurchaseDialog m_purchaseDialog;
	/**
	 * Six star emitters. Indices 0 to 3 sit at z-order 8 and are fired by p_showNextButton;
	 * indices 4 and 5 sit at z-order 5 behind the play areas.
	 */
	c_Emitter[] m_starEmitters = new c_Emitter[6];
	c_TextPopup m_instructionsPopup;
	/**
	 * Returns true if it opened a backend screen. This happens only for a UI language id below 7
	 * and a valid session. If an email is set but not verified, the verify reminder opens unless
	 * the player was already reminded, and promos are then skipped altogether. Otherwise, once the
	 * config and the player's game data are loaded, the promo keys are walked and the first
	 * unredeemed promo with a positive "bonus" opens the promo screen.
	 */
	public final boolean p_showBackendPromoScreen() {
		if (bb_director.g_uiLanguageId >= 7) {
			return false;
		}
		if (bb_parse.g_parseClient.p_isValidSession()) {
			if (bb_parse.g_parseClient.m_me.p_email().length() > 0 && !bb_parse.g_parseClient.m_me.p_isEmailVerified()) {
				if (!bb_parse.g_parseClient.m_hasRemindedToVerifyEmail) {
					new c_BackendVerifyEmailScreen().m_BackendVerifyEmailScreen_new(c_ImageManager.m_isNightMode, null).p_show2(this, false);
					return true;
				}
			} else if (bb_parse.g_parseClient.m_config.p_isInitialized() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()) {
				c_KeyEnumerator4 promoKeys = bb_parse.g_parseClient.m_config.m_promos.p_Keys().p_ObjectEnumerator();
				while (promoKeys.p_HasNext()) {
					String promoCode = promoKeys.p_NextObject();
					if (!bb_parse.g_parseClient.m_myGameData.p_isRedeemed(promoCode)) {
						// Kept in a field so p_onBackendUIResult can credit it later. It is
						// overwritten for every unredeemed promo checked, so a zero-bonus promo
						// leaves it 0 and the loop moves on to the next key.
						m_promoCoins = bb_parse.g_parseClient.m_config.m_promos.p_Get(promoCode).p_GetItem3("bonus", 0);
						String promoText = String.valueOf(m_promoCoins) + " " + c_UIText.m_coins[bb_director.g_uiLanguageId];
						if (m_promoCoins > 0) {
							m_backendPromoDialog = new c_BackendPromoScreen().m_BackendPromoScreen_new(c_ImageManager.m_isNightMode, promoText, promoCode, this);
							m_backendPromoDialog.p_show2(this, false);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	c_BackendPromoScreen m_backendPromoDialog;
	int m_promoCoins;
	c_AdDialog m_cpAdDialog;
	/**
	 * Opens the ad manager's own ad dialog only when the manager is ready and picks a next ad.
	 * When the ad carries coins, a second line is appended, e.g. the ad text, then a newline, then
	 * the bonus label, ": 50 " and the coins label. The dialog uses z-order 10.
	 */
	public final boolean p_showCPAdDialog() {
		if (!bb_.g_adManager.p_isReady() || !bb_.g_adManager.p_chooseNextAd()) {
			return false;
		}
		String adText = bb_.g_adManager.p_adText();
		if (bb_.g_adManager.p_adCoins() > 0) {
			adText = adText + "\n" + c_UIText.m_bonus[bb_director.g_uiLanguageId] + ": " + String.valueOf(bb_.g_adManager.p_adCoins()) + " " + c_UIText.m_coins[bb_director.g_uiLanguageId];
		}
		m_cpAdDialog = new c_AdDialog().m_AdDialog_new(p_safeHeight()*0.45f, p_safeHeight()*0.45f, bb_.g_adManager.p_adTitle(), adText, this);
		m_cpAdDialog.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
		p_addChild2(m_cpAdDialog, 10);
		m_cpAdDialog.p_show(true);
		return true;
	}
	c_TextPopup m_bonusPopup;
	/**
	 * Returns 0 when an interstitial was shown, 1 when none was ready and a load was requested,
	 * and -1 when network ads are disabled or the "hadIAP" preference is set.
	 */
	public final int p_showNetworkAd() {
		boolean hadIap = bb_director.g_sharedPreferences.p_GetItem5("hadIAP", false);
		if (bb_.g_isNetworkAdsEnabled && !hadIap) {
			if (bb_networkadmanager.g_networkAdManager.isInterstitialReady()) {
				bb_networkadmanager.g_networkAdManager.showInterstitial();
				return 0;
			} else {
				bb_networkadmanager.g_networkAdManager.loadInterstitial();
				return 1;
			}
		}
		return -1;
	}
	/**
	 * A promo screen takes priority and leaves the countdown untouched. Otherwise the "IACD"
	 * preference counts down once per call; e.g. a stored 2 becomes 1, then 0, and the third call
	 * tries an ad. The countdown resets to the ad frequency when an ad was shown or network ads do
	 * not apply (status -1). When a network ad is only loading (status 1), the counter stays at or
	 * below zero, so the next call tries again.
	 */
	public final boolean p_showInterstitial() {
		if (p_showBackendPromoScreen()) {
			return true;
		}
		int counter = bb_director.g_sharedPreferences.p_GetItem3("IACD", bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN);
		if (counter <= 0) {
			boolean cpAdShown = p_showCPAdDialog();
			int networkAdStatus = -1;
			if (cpAdShown == false) {
				networkAdStatus = p_showNetworkAd();
				cpAdShown = networkAdStatus == 0;
			}
			if (cpAdShown || networkAdStatus == -1) {
				bb_director.g_sharedPreferences.p_AddPrim2("IACD", bb_.g_INTERSTITIAL_AD_FREQUENCY);
				bb_director.g_sharedPreferences.p_commit();
			}
			return cpAdShown;
		} else {
			bb_director.g_sharedPreferences.p_AddPrim2("IACD", counter - 1);
			bb_director.g_sharedPreferences.p_commit();
		}
		return false;
	}
	/**
	 * The header shows currency 0. The help dialog's buttons are re-evaluated against the new
	 * balance.
	 */
	public final void p_updateCoinCounters() {
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0), 0);
		if (m_helpDialog != null) {
			m_helpDialog.p_updateButtonStatus();
		}
	}
	/**
	 * Reuses the popup passed in by replacing its text; otherwise it creates a centred popup 0.4
	 * by 0.3 of the safe height and adds it hidden at zOrder. zOrder applies only when the popup
	 * is created. Callers must keep the returned popup, as m_bonusPopup and m_msgPopup do, or a
	 * new one is added on every call.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup popup, String text, String msg, int zOrder) {
		if (popup != null) {
			popup.p_setMsg(text, msg);
		} else {
			popup = new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f, p_safeHeight()*0.3f, text, msg, this, 0.035f);
			popup.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
			popup.p_visible2(false);
			p_addChild2(popup, zOrder);
		}
		popup.p_show(true);
		return popup;
	}
	/**
	 * When the periodic bonus alarm is processed, the counters are refreshed. The bonus popup
	 * (z-order 16, above every other dialog) is shown only if it is not already visible, so its
	 * text is not replaced while on screen.
	 */
	public final boolean p_onResume() {
		if (c_BonusManager.m_processBonusAlarm(1)) {
			p_updateCoinCounters();
			if (m_bonusPopup == null || m_bonusPopup.p_visible() == false) {
				String bonusMsg = c_UIText.m_notificationTitle[bb_director.g_uiLanguageId] + ":\n" + String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS) + " " + c_UIText.m_coins[bb_director.g_uiLanguageId] + "\n" + c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup = p_showPopup(m_bonusPopup, c_UIText.m_bonus[bb_director.g_uiLanguageId], bonusMsg, 16);
			}
		}
		return super.p_onResume();
	}
	/**
	 * The clue shade sits at z-order 6 and the zoomed node at 7, just above it. The puzzle areas
	 * stay locked while the clue is visible.
	 */
	public final void p_showZoomedClue(c_Node2d node, boolean visible) {
		m_clueShade.p_show(visible);
		p_lockPuzzleAreas(visible);
		if (visible) {
			p_addChild2(node, 7);
		} else {
			p_removeChild(node);
		}
	}
	/**
	 * Each area is null-checked because only the areas that match the puzzle type are created.
	 */
	public final void p_lockPuzzleAreas(boolean locked) {
		if (m_keyboard != null) {
			m_keyboard.p_setLocked(locked);
		}
		if (m_grid != null) {
			m_grid.p_setLocked(locked);
		}
		if (m_differences != null) {
			m_differences.p_setLocked(locked);
		}
		if (m_phraseArea != null) {
			m_phraseArea.p_setLocked(locked);
		}
	}
	c_TextPopup m_msgPopup;
	/**
	 * Hides the result overlay. For a solved puzzle, a replay exits; otherwise the puzzle after
	 * this level and index is loaded, its status moved from 0 to 1 and saved, and a new scene is
	 * opened for it, or the scene exits when there is none. For an unsolved puzzle (after max
	 * attempts), progress is erased and the same puzzle is rebuilt in a fresh scene.
	 */
	public final void p_onNextButtonPressed() {
		m_dlgShade.p_show(false);
		if (m_msgLabel != null) {
			m_msgLabel.p_visible2(false);
		}
		if (m_nextButton != null) {
			m_nextButton.p_visible2(false);
		}
		if (m_affText != null) {
			m_affText.p_visible2(false);
		}
		if (m_affButton != null) {
			m_affButton.p_visible2(false);
		}
		if (m_currentPuzzle.p_isSolved()) {
			if (m_isReplay) {
				p_exitScene2(true);
			} else {
				c_PuzzleData nextPuzzle = bb_.g_puzzleManager.p_loadNextPuzzle(m_currentPuzzle.m_puzzleConfig.m_levelIndex, m_currentPuzzle.m_puzzleConfig.m_puzzleIndex);
				if (nextPuzzle != null) {
					if (nextPuzzle.m_status == 0) {
						nextPuzzle.m_status = 1;
						nextPuzzle.p_save2(true);
					}
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(nextPuzzle), true, true);
				} else {
					p_exitScene2(true);
				}
			}
		} else {
			m_currentPuzzle.p_eraseProgress();
			bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(m_currentPuzzle), true, true);
		}
	}
	/**
	 * The base scene gets first chance. After that, only the first visible popup in the order
	 * bonus, message, instructions, help, purchase, rating, ad gets the input, and its result is
	 * returned even when false, so nothing below a visible popup reacts. The picture area comes
	 * next, then the back action (Escape key code 27, joystick button 6 or the activity's back
	 * press), then touches.
	 */
	public final boolean p_receiveInput() {
		if (super.p_receiveInput()) {
			return true;
		}
		if (m_bonusPopup != null && m_bonusPopup.p_visible()) {
			return m_bonusPopup.p_receiveInput();
		}
		if (m_msgPopup != null && m_msgPopup.p_visible()) {
			return m_msgPopup.p_receiveInput();
		}
		if (m_instructionsPopup != null && m_instructionsPopup.p_visible()) {
			return m_instructionsPopup.p_receiveInput();
		}
		if (m_helpDialog != null && m_helpDialog.p_visible()) {
			return m_helpDialog.p_receiveInput();
		}
		if (m_purchaseDialog != null && m_purchaseDialog.p_visible()) {
			return m_purchaseDialog.p_receiveInput();
		}
		if (m_rateUsDialog != null && m_rateUsDialog.p_visible()) {
			return m_rateUsDialog.p_receiveInput();
		}
		if (m_cpAdDialog != null && m_cpAdDialog.p_visible()) {
			return m_cpAdDialog.p_receiveInput();
		}
		if (m_picture != null) {
			if (m_picture.p_receiveInput()) {
				return true;
			}
		}
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)) {
			p_exitScene2(true);
			return true;
		}
		// While the Next button is visible, only the overlay buttons respond to touches. Otherwise
		// the grid, phrase area, keyboard, differences area and header are tried in that order
		// until one consumes the touch.
		if (bb_input.g_TouchHit(0) != 0) {
			if (m_nextButton != null && m_nextButton.p_visible()) {
				if (m_nextButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					p_onNextButtonPressed();
					return true;
				}
				if (m_affButton != null && m_affButton.p_visible()) {
					if (m_affButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
						bb_utilities.g_launchBrowser(m_currentPuzzle.m_url);
						return true;
					}
				}
			} else {
				if (m_grid != null) {
					if (m_grid.p_receiveInput()) {
						return true;
					}
				}
				if (m_phraseArea != null) {
					if (m_phraseArea.p_receiveInput()) {
						return true;
					}
				}
				if (m_keyboard != null) {
					if (m_keyboard.p_receiveInput()) {
						return true;
					}
				}
				if (m_differences != null) {
					if (m_differences.p_receiveInput()) {
						return true;
					}
				}
				if (m_headerArea.p_receiveInput()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Negative offsets spend coins; the counters are refreshed afterwards.
	 */
	public final void p_addCoins(int offset) {
		bb_.g_currencyManager.p_addToBalance(0, offset);
		p_updateCoinCounters();
	}
	/**
	 * Resetting the emitted count lets an emitter that reached its 20-particle cap fire again.
	 */
	public final void p_fireEmitter(int index, float x, float y, float delay) {
		m_starEmitters[index].p_setPosition(x, y);
		m_starEmitters[index].m_emittedParticleCount = 0;
		m_starEmitters[index].p_setStartDelay(delay);
		m_starEmitters[index].m_emitting = true;
	}
	c_Label m_msgLabel;
	c_NineSliceButton m_nextButton;
	c_Label m_affText;
	c_NineSliceButton m_affButton;
	/**
	 * Shows the result overlay. On success, emitters 0 to 3 burst at random points with delays 0,
	 * 0.25, 0.5 and 0.75, and one of four bravo texts is picked. The label is scaled so its height
	 * is 8% of the safe height unless that makes it wider than 80% of the screen. For example, a
	 * 40-by-300 label with a safe height of 1000 and a width of 600 gives min(80/40, 480/300) =
	 * 1.6. The widgets are created on first use and reused afterwards.
	 */
	public final void p_showNextButton(boolean solved) {
		if (solved) {
			for (int i = 0; i <= 3; i = i + 1) {
				p_fireEmitter(i, bb_random.g_Rnd3(p_width()), bb_random.g_Rnd3(p_height()), i*0.25f);
			}
			bb_director.g_soundManager.p_playSound(1, -1, 1.0f);
		}
		m_dlgShade.p_show(true);
		String msg = solved ? c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)] : c_UIText.m_failureText[bb_director.g_uiLanguageId];
		if (m_msgLabel == null) {
			m_msgLabel = new c_Label().m_Label_new(msg, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
			p_addChild2(m_msgLabel, 9);
		} else {
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText2(msg, "");
		}
		float minSize = p_safeHeight()*0.08f;
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(minSize/m_msgLabel.p_height(), p_width()*0.8f/m_msgLabel.p_width()), true, true);
		float btnWidth = bb_math.g_Min2(5.0f*minSize, p_width()*0.5f);
		if (m_nextButton == null) {
			m_nextButton = new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_nxt[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, bb_std_lang.emptyIntArray, bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_SQUARE_ROUNDED_SLICES, true, 0.5f, 0.8f);
			m_nextButton.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			m_nextButton.p_setSize(btnWidth, minSize, true, true);
			p_addChild2(m_nextButton, 9);
		}
		if (solved) {
			m_nextButton.p_setText(c_UIText.m_nxt[bb_director.g_uiLanguageId]);
		} else {
			m_nextButton.p_setText(c_UIText.m_tryAgain[bb_director.g_uiLanguageId]);
		}
		m_nextButton.p_visible2(true);
		// A puzzle with a URL gets the recipe text and blog button below Next, so the message
		// moves up from 35% to 30% of the safe height to make room.
		if (m_currentPuzzle.m_url.length() > 0) {
			m_msgLabel.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.3f);
			m_nextButton.p_setPosition(p_width()*0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height());
			if (m_affText == null) {
				m_affText = new c_Label().m_Label_new(c_TextManager.m_learnRecipe[bb_director.g_uiLanguageId], bb_uigraphics.g_smallFont, p_safeHeight()*0.035f/bb_uigraphics.g_smallFont.p_GetFontHeight(), 2, false, false, p_width()*0.75f, 0.0f, "");
				p_addChild2(m_affText, 9);
			}
			if (m_affButton == null) {
				m_affButton = new c_NineSliceButton().m_NineSliceButton_new(c_TextManager.m_visitBlog[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, bb_std_lang.emptyIntArray, bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_SQUARE_ROUNDED_SLICES, true, 0.5f, 0.8f);
				m_affButton.p_setColor2(c_ImageManager.m_COLOR_D_RED);
				m_affButton.p_setSize(btnWidth, minSize, true, true);
				p_addChild2(m_affButton, 9);
			}
			m_affText.p_visible2(true);
			m_affButton.p_visible2(true);
			m_affText.p_setPosition(p_width()*0.5f, m_nextButton.p_bottom() + minSize*2.0f);
			m_affButton.p_setPosition(p_width()*0.5f, m_affText.p_bottom() + minSize);
		} else {
			m_msgLabel.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.35f);
			m_nextButton.p_setPosition(p_width()*0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height());
			if (m_affText != null) {
				m_affText.p_visible2(false);
			}
			if (m_affButton != null) {
				m_affButton.p_visible2(false);
			}
		}
	}
	c_ClueArea m_clue;
	/**
	 * The interstitial check runs before the areas are filled. For grid and phrase puzzles, the
	 * value returned by the area's p_initWith3 seeds the keyboard. The keyboard exists for every
	 * type except 2, so it is present whenever a grid or phrase area is. The areas are unlocked
	 * last.
	 */
	public final void p_startPuzzle() {
		p_showInterstitial();
		if (m_picture != null) {
			m_picture.p_initContent(m_currentPuzzle);
		}
		if (m_grid != null) {
			m_keyboard.p_initWith2(m_grid.p_initWith3(m_currentPuzzle));
		}
		if (m_differences != null) {
			m_differences.p_initWith3(m_currentPuzzle);
		}
		if (m_phraseArea != null) {
			m_keyboard.p_initWith2(m_phraseArea.p_initWith3(m_currentPuzzle));
		}
		p_lockPuzzleAreas(false);
	}
	/**
	 * A puzzle that is already solved has its solved status cleared so it can be played again, and
	 * m_isReplay remembers this. Everything is built before p_startPuzzle runs, because that
	 * method fills the areas created here.
	 */
	public final c_PuzzleScene m_PuzzleScene_new(c_PuzzleData puzzle) {
		super.m_Scene_new();
		this.m_currentPuzzle = puzzle;
		this.m_isReplay = this.m_currentPuzzle.p_isSolved();
		if (this.m_isReplay) {
			this.m_currentPuzzle.p_clearSolvedStatus();
		}
		c_Sprite backdrop = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		if (c_ImageManager.m_isNightMode) {
			this.m_bgColor = c_UIGraphics.m_COLOR_GREY_56;
			backdrop.p_setColor2(this.m_bgColor);
		} else {
			this.m_bgColor = bb_std_lang.emptyIntArray;
			backdrop.p_clearColor();
		}
		backdrop.p_setSize(p_width(), p_height(), true, true);
		backdrop.p_setAnchorPoint(0.0f, 0.0f);
		p_addChild(backdrop);
		this.m_clueShade = new c_Shade().m_Shade_new(true);
		this.m_clueShade.p_setSize(p_width(), p_height(), true, true);
		this.m_clueShade.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild2(this.m_clueShade, 6);
		this.m_clueShade.p_visible2(false);
		this.m_dlgShade = new c_Shade().m_Shade_new(true);
		this.m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		this.m_dlgShade.p_setPosition(p_width()*0.5f, p_height()*0.5f);
		p_addChild2(this.m_dlgShade, 8);
		this.m_dlgShade.p_visible2(false);
		c_HeaderArea headerArea = new c_HeaderArea().m_HeaderArea_new(p_width(), p_safeHeight()*0.065f, this);
		headerArea.p_setAnchorPoint(0.0f, 0.0f);
		headerArea.p_setPosition(0.0f, p_safeTopY());
		p_addChild(headerArea);
		this.m_headerArea = headerArea;
		int levelId = this.m_currentPuzzle.m_puzzleConfig.m_levelIndex;
		int numSolved = bb_.g_puzzleManager.p_getSolvedCount(levelId, null);
		headerArea.p_init6(levelId, numSolved, "");
		// Padding is 1.8% of the safe height. The area width is 94% of the screen when the
		// width-to-height ratio is below 0.6, otherwise 90%; e.g. 1080 by 1920 gives a ratio of
		// 0.5625 and a width of 1015.2.
		float padding = p_safeHeight()*0.018f;
		float areaWidth;
		float whRatio = p_width()/p_height();
		if (whRatio < 0.6f) {
			areaWidth = p_width()*0.94f;
		} else {
			areaWidth = p_width()*0.9f;
		}
		// areaBottom is the first free y below the header and areaTop is the lowest y the play
		// area may reach. The keyboard and the picture move these limits, and the main area gets
		// areaTop - areaBottom.
		float areaBottom = headerArea.p_bottom() + padding;
		float areaTop = p_safeBottomY() - padding;
		// Type 2 (differences) has no keyboard and no help dialog; every other type puts a
		// keyboard 15% of the safe height tall at the bottom.
		if (this.m_currentPuzzle.m_puzzleConfig.m_type != 2) {
			this.m_helpDialog = new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.45f, p_safeHeight()*0.4f, c_UIText.m_help[bb_director.g_uiLanguageId], this);
			this.m_helpDialog.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
			this.m_helpDialog.p_visible2(false);
			p_addChild2(this.m_helpDialog, 13);
			// Slots 2 and 3 cost nothing; slot 2 is the shuffle handled in p_onButtonPressed.
			int[] itemCosts = new int[]{c_CurrencyManager.m_HINT_COST_LETTER, c_CurrencyManager.m_HINT_COST_WORD, 0, 0};
			this.m_helpDialog.p_setItemCosts(itemCosts);
			this.m_helpDialog.p_updateButtonStatus();
			this.m_keyboard = new c_KeyboardArea().m_KeyboardArea_new(areaWidth, p_safeHeight()*0.15f, this);
			this.m_keyboard.p_setAnchorPoint(0.5f, 1.0f);
			this.m_keyboard.p_setPosition(p_width()*0.5f, areaTop);
			p_addChild(this.m_keyboard);
			areaTop = this.m_keyboard.p_top() - padding;
		}
		int type = m_currentPuzzle.m_puzzleConfig.m_type;
		// Type 0 puts a picture 25% of the safe height tall under the header and gives the rest to
		// the grid; type 1 uses a phrase area and type 2 a differences area.
		if (type == 0) {
			this.m_picture = new c_PictureArea().m_PictureArea_new(p_width(), p_safeHeight()*0.25f, this);
			this.m_picture.p_setAnchorPoint(0.5f, 0.0f);
			this.m_picture.p_setPosition(p_width()*0.5f, areaBottom);
			p_addChild(this.m_picture);
			areaBottom = this.m_picture.p_bottom() + padding;
			this.m_grid = new c_GridArea().m_GridArea_new(areaWidth, areaTop - areaBottom, this);
			this.m_grid.p_setAnchorPoint(0.5f, 0.0f);
			this.m_grid.p_setPosition(p_width()*0.5f, areaBottom);
			p_addChild(this.m_grid);
		} else if (type == 1) {
			this.m_phraseArea = new c_PhraseArea().m_PhraseArea_new(areaWidth, areaTop - areaBottom, this);
			this.m_phraseArea.p_setAnchorPoint(0.5f, 0.0f);
			this.m_phraseArea.p_setPosition(p_width()*0.5f, areaBottom);
			p_addChild(this.m_phraseArea);
		} else if (type == 2) {
			this.m_differences = new c_DifferencesArea().m_DifferencesArea_new(areaWidth, areaTop - areaBottom, this);
			this.m_differences.p_setAnchorPoint(0.5f, 0.0f);
			this.m_differences.p_setPosition(p_width()*0.5f, areaBottom);
			p_addChild(this.m_differences);
		}
		this.m_purchaseDialog = new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f, p_safeHeight()*0.45f, c_UIText.m_getCoins[bb_director.g_uiLanguageId], 0, this, c_BonusManager.m_canShowRewardedAds());
		this.m_purchaseDialog.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
		this.m_purchaseDialog.p_visible2(false);
		p_addChild2(this.m_purchaseDialog, 12);
		// Each emitter releases up to 20 particles, with 15 cached. Particles spread in every
		// direction (180 degrees of angle variance) and shrink and fade over a 2-second lifespan.
		for (int i = 0; i < m_starEmitters.length; i = i + 1) {
			this.m_starEmitters[i] = new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png", "", 1, c_Image.m_DefaultFlags), null, null, true);
			this.m_starEmitters[i].p_setParticleSize(p_height()*0.03f, 0.25f);
			this.m_starEmitters[i].p_setFadeRate(-0.5f, 0.1f);
			this.m_starEmitters[i].p_setEmissionRate(2000.0f, 0.0f);
			this.m_starEmitters[i].m_maxEmittedParticles = 20;
			this.m_starEmitters[i].m_emissionAngleVar = 180.0f;
			this.m_starEmitters[i].p_setParticleSpeed(p_height()*0.3f, p_height()*0.01f);
			this.m_starEmitters[i].p_setFriction(0.9f);
			this.m_starEmitters[i].p_setParticleAngularVelocity(0.0f, 90.0f);
			this.m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*0.02f);
			this.m_starEmitters[i].p_setParticleLifespan(2.0f, 0.0f);
			this.m_starEmitters[i].m_particleAngleVar = 180.0f;
			if (i < 4) {
				p_addChild2(this.m_starEmitters[i], 8);
			} else {
				p_addChild2(this.m_starEmitters[i], 5);
			}
			this.m_starEmitters[i].p_cacheParticles(15);
		}
		// The tutorial flag is kept per type, e.g. "tut0". It is stored and committed right away,
		// so the rules popup (z-order 14) appears only the first time each type is played.
		String helpFlag = "tut" + String.valueOf(m_currentPuzzle.m_puzzleConfig.m_type);
		if (bb_director.g_sharedPreferences.p_GetItem5(helpFlag, false) == false) {
			if (this.m_instructionsPopup == null) {
				this.m_instructionsPopup = new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f, p_safeHeight()*0.45f, c_UIText.m_rules[bb_director.g_uiLanguageId], c_TextManager.m_helpText[m_currentPuzzle.m_puzzleConfig.m_type][bb_director.g_uiLanguageId], null, 0.035f);
				this.m_instructionsPopup.p_setPosition(p_width()*0.5f, p_safeTopY() + p_safeHeight()*0.5f);
				p_addChild2(this.m_instructionsPopup, 14);
				this.m_instructionsPopup.p_show(true);
				bb_director.g_sharedPreferences.p_AddPrim(helpFlag, true);
				bb_director.g_sharedPreferences.p_commit();
			}
		}
		p_startPuzzle();
		return this;
	}
	/**
	 * Initialises only the base scene; no puzzle, areas or dialogs are created.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2() {
		super.m_Scene_new();
		return this;
	}
	/**
	 * Without enough coins outside a replay, the purchase dialog opens in place of a hint. Coins
	 * are charged and the spend is logged only when an unsolved marker exists and the game is not
	 * a replay.
	 */
	public final void p_onMarkerHintRequested() {
		int spendableBalance = bb_.g_currencyManager.p_getBalance(0);
		int cost = c_CurrencyManager.m_HINT_COST_MARKER;
		if (spendableBalance < cost && m_isReplay == false) {
			m_purchaseDialog.p_show(true);
		} else {
			int markerId = m_currentPuzzle.p_getNextUnsolvedMarkerIndex();
			if (markerId >= 0) {
				m_differences.p_revealMarker(markerId, true);
				if (m_isReplay == false) {
					p_addCoins(-cost);
					bb_firebase.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal marker", "coins", cost, String.valueOf(m_currentPuzzle.m_puzzleConfig.m_levelIndex));
				}
			}
		}
	}
	/**
	 * The areas stay locked while the find is processed. A free hint or a replay earns no coins.
	 * The level counts as complete when the level's puzzle count is at most the solved count,
	 * which is taken with this puzzle passed in and before p_save4 runs. The next level is
	 * unlocked before saving. The backend "level" value only ever rises.
	 */
	public final void p_onMarkerFound(c_MarkerData marker, boolean freeHint) {
		p_lockPuzzleAreas(true);
		if (freeHint == false) {
			if (m_isReplay == false) {
				p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
			}
		}
		if (m_currentPuzzle.p_isSolved()) {
			if (m_isReplay == false) {
				int puzzleLevelId = m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				boolean levelComplete = bb_.g_puzzleManager.p_getPuzzleCount(puzzleLevelId) <= bb_.g_puzzleManager.p_getSolvedCount(puzzleLevelId, this.m_currentPuzzle);
				int newLevel = puzzleLevelId + 1;
				if (levelComplete) {
					c_ProgressManager.m_unlockLevel(newLevel);
				}
				m_currentPuzzle.p_save4(marker, true);
				if (levelComplete) {
					String langCode = bb_director.g_uiLanguageCode(false);
					bb_firebase.g_firebaseClient.p_logEventLevelUp(newLevel, langCode);
					if (bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()) {
						if (newLevel > bb_parse.g_parseClient.m_myGameData.p_GetItem3("level", 0)) {
							bb_parse.g_parseClient.m_myGameData.p_AddPrim2("level", newLevel);
							bb_parse.g_parseClient.m_myGameData.p_save();
						}
					}
				}
			}
			p_showNextButton(true);
		} else {
			if (m_isReplay == false) {
				m_currentPuzzle.p_save4(marker, true);
			}
			p_lockPuzzleAreas(false);
		}
	}
	/**
	 * A null word is ignored. Otherwise the keyboard is re-initialised for the focused word, and
	 * its clue is shown if a clue area exists.
	 */
	public final void p_onWordFocusChanged(c_WordData word) {
		if (word != null) {
			m_keyboard.p_initWith2(word);
			if (m_clue != null) {
				m_clue.p_setClue(word.m_clue);
			}
		}
	}
	public final void p_onWordCleared(c_WordData word) {
		m_keyboard.p_clearSelection();
	}
	/**
	 * Uses the grid when there is one; otherwise the phrase area, which is the type-1 case.
	 */
	public final boolean p_canAddLetters(String letters) {
		if (m_grid != null) {
			return m_grid.p_canAddLetters(letters);
		} else {
			return m_phraseArea.p_canAddLetters(letters);
		}
	}
	public final void p_addLetters(String letters) {
		if (m_grid != null) {
			m_grid.p_addLetters(letters);
		} else {
			m_phraseArea.p_addLetters(letters);
		}
	}
	public final boolean p_canRemoveLetters(String letters) {
		if (m_grid != null) {
			return m_grid.p_canRemoveLetters(letters);
		} else {
			return m_phraseArea.p_canRemoveLetters(letters);
		}
	}
	/**
	 * When the keyboard asks, the removal is forwarded to the grid or phrase area. When one of
	 * those areas removed the letters itself, the keyboard only deselects them, and true is
	 * returned.
	 */
	public final boolean p_removeLetters(String letters, c_Node2d sender) {
		if (sender != m_grid && sender != m_phraseArea) {
			if (m_grid != null) {
				return m_grid.p_removeLetters2(letters);
			} else {
				return m_phraseArea.p_removeLetters2(letters);
			}
		} else {
			m_keyboard.p_setSelected(letters, false, false);
			return true;
		}
	}
	/**
	 * Follows the same reward, level-unlock and save rules as p_onMarkerFound. For an unsolved
	 * puzzle, the grid also moves focus to a random unsolved word before the areas unlock.
	 */
	public final void p_onWordSolved(c_WordData word) {
		p_lockPuzzleAreas(true);
		if (word.m_solvedByHint == false) {
			if (m_isReplay == false) {
				p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
			}
		}
		if (m_currentPuzzle.p_isSolved()) {
			if (m_isReplay == false) {
				int puzzleLevelId = m_currentPuzzle.m_puzzleConfig.m_levelIndex;
				boolean levelComplete = bb_.g_puzzleManager.p_getPuzzleCount(puzzleLevelId) <= bb_.g_puzzleManager.p_getSolvedCount(puzzleLevelId, m_currentPuzzle);
				int newLevel = puzzleLevelId + 1;
				if (levelComplete) {
					c_ProgressManager.m_unlockLevel(newLevel);
				}
				m_currentPuzzle.p_save3(word, true);
				if (levelComplete) {
					String langCode = bb_director.g_uiLanguageCode(false);
					bb_firebase.g_firebaseClient.p_logEventLevelUp(newLevel, langCode);
					if (bb_parse.g_parseClient.p_isValidSession() && bb_parse.g_parseClient.m_myGameData.p_isInitialized()) {
						if (newLevel > bb_parse.g_parseClient.m_myGameData.p_GetItem3("level", 0)) {
							bb_parse.g_parseClient.m_myGameData.p_AddPrim2("level", newLevel);
							bb_parse.g_parseClient.m_myGameData.p_save();
						}
					}
				}
			}
			p_showNextButton(true);
		} else {
			if (m_isReplay == false) {
				m_currentPuzzle.p_save3(word, true);
			}
			if (m_grid != null) {
				m_grid.p_moveFocusToRandomUnsolved();
			}
			p_lockPuzzleAreas(false);
		}
	}
	/**
	 * Shows the failure overlay, whose button reads "try again"; p_onNextButtonPressed then erases
	 * progress and restarts the puzzle.
	 */
	public final void p_onMaxAttemptsReached() {
		p_lockPuzzleAreas(true);
		p_showNextButton(false);
	}
	public final void p_showHelpDialog() {
		if (m_helpDialog != null) {
			m_helpDialog.p_show(true);
		}
	}
	/**
	 * The value given is used as the store argument to p_getSku for currency 0.
	 */
	public final void p_initPurchaseRequest2(int store) {
		String sku = bb_.g_currencyManager.p_getSku(0, store);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(sku);
	}
	/**
	 * Help dialog button 0 reveals letters and button 1 a whole word, both refused for lack of
	 * coins outside a replay. Letters that complete a word go through p_onWordSolved; otherwise
	 * the partial word is saved. Button 2 shuffles the keyboard.
	 */
	public final void p_onButtonPressed(c_Popup sender, int buttonIndex) {
		if (sender == m_helpDialog) {
			c_WordData revealedWord = null;
			if (buttonIndex == 0) {
				int spendableBalance = bb_.g_currencyManager.p_getBalance(0);
				int cost = c_CurrencyManager.m_HINT_COST_LETTER;
				if (spendableBalance < cost && m_isReplay == false) {
					m_purchaseDialog.p_show(true);
				} else {
					if (m_grid != null) {
						revealedWord = m_grid.p_revealLetters(false);
					}
					if (m_phraseArea != null) {
						revealedWord = m_phraseArea.p_revealLetters(false);
					}
					if (revealedWord != null) {
						m_keyboard.p_syncWithWordData(revealedWord);
						if (m_isReplay == false) {
							p_addCoins(-cost);
							bb_firebase.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal letters", "coins", cost, String.valueOf(m_currentPuzzle.m_puzzleConfig.m_levelIndex));
						}
						if (revealedWord.p_isSolved()) {
							p_onWordSolved(revealedWord);
						} else {
							if (m_isReplay == false) {
								m_currentPuzzle.p_save3(revealedWord, true);
							}
						}
					}
				}
			} else if (buttonIndex == 1) {
				int spendableBalance = bb_.g_currencyManager.p_getBalance(0);
				int cost = c_CurrencyManager.m_HINT_COST_WORD;
				if (spendableBalance < cost && m_isReplay == false) {
					m_purchaseDialog.p_show(true);
				} else {
					if (m_grid != null) {
						revealedWord = m_grid.p_revealLetters(true);
					}
					if (m_phraseArea != null) {
						revealedWord = m_phraseArea.p_revealLetters(true);
					}
					if (revealedWord != null) {
						m_keyboard.p_syncWithWordData(revealedWord);
						if (m_isReplay == false) {
							p_addCoins(-cost);
							bb_firebase.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal word", "coins", cost, String.valueOf(m_currentPuzzle.m_puzzleConfig.m_levelIndex));
						}
						p_onWordSolved(revealedWord);
					}
				}
			} else if (buttonIndex == 2) {
				m_keyboard.p_shuffle();
			}
		} else if (sender == m_rateUsDialog) {
			if (buttonIndex == 0) {
				c_BonusManager.m_setRated(true);
				p_addCoins(c_BonusManager.m_COINS_FOR_RATING);
				if (bb_globals.g_marketUriBase[1].length() > 0 && bb_globals.g_packageId[1].length() > 0) {
					bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1] + bb_globals.g_packageId[1]);
				}
			}
			p_exitScene2(false);
		} else if (sender == m_cpAdDialog) {
			if (buttonIndex == 0) {
				bb_.g_adManager.p_setAdClicked();
				if (bb_.g_adManager.p_adCoins() > 0) {
					p_addCoins(bb_.g_adManager.p_adCoins());
				}
				bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1] + bb_.g_adManager.p_appId());
			} else if (buttonIndex == 1) {
				bb_.g_adManager.p_snoozeAd();
			}
		} else if (sender == m_purchaseDialog) {
			if (buttonIndex >= 0) {
				if (buttonIndex < bb_.g_currencyManager.m_skuPrice[0].length) {
					p_initPurchaseRequest2(buttonIndex);
				} else {
					bb_networkadmanager.g_networkAdManager.showRewardedVideo();
				}
			}
		} else if (sender == m_msgPopup) {
			if (m_helpDialog != null) {
				m_helpDialog.p_show(true);
			}
		}
	}
	public final void p_showDialogShade(boolean show) {
		m_dlgShade.p_show(show);
		p_lockPuzzleAreas(show);
	}
	/**
	 * Restore results need no handling in this scene.
	 */
	public final void p_onRestorePurchasesComplete(int status, c_Product[] products) {
	}
	/**
	 * Status 0 shows success and refreshes the balance. Statuses 3 and 2 show a "cancelled" popup
	 * with their own message, and status 1 shows nothing. Any other status shows an error with
	 * message index 4; e.g. status 5 uses iapMsg[lang][4]. All of these reuse m_msgPopup at
	 * z-order 15.
	 */
	public final void p_onPurchaseComplete(int status, c_Product product, int store, String errorMsg) {
		if (status == 0) {
			m_msgPopup = p_showPopup(m_msgPopup, c_UIText.m_success[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][status], 15);
			m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0), 0);
			if (m_helpDialog != null) {
				m_helpDialog.p_updateButtonStatus();
			}
		} else if (status == 3) {
			m_msgPopup = p_showPopup(m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][status], 15);
		} else if (status != 1) {
			if (status == 2) {
				m_msgPopup = p_showPopup(m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][status], 15);
			} else {
				m_msgPopup = p_showPopup(m_msgPopup, c_UIText.m_error[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4], 15);
			}
		}
	}
	/**
	 * The store argument is not used; the dialog is just shown.
	 */
	public final void p_showPurchaseDialog(int store) {
		m_purchaseDialog.p_show(true);
	}
	/**
	 * The header is refreshed for the rewarded store. When rewarded ads are allowed and the remote
	 * flag "pred_not_spend" is false, bonus alarm 3 is set to now, shifted by the remote
	 * "rewarded_ad_freq" value in the third field of p_shiftBy. A new rewarded video is loaded if
	 * none is ready.
	 */
	public final void p_onRewardedByAd(int store, int coins) {
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(store), store);
		if (c_BonusManager.m_canShowRewardedAds()) {
			if (bb_firebase.g_firebaseClient.p_rcGetBool("pred_not_spend") == false) {
				c_Date date = new c_Date().m_Date_new2(bb_app.g_GetDate2());
				int freq = bb_firebase.g_firebaseClient.p_rcGetInt("rewarded_ad_freq");
				date.p_shiftBy(0, 0, freq, 0);
				c_BonusManager.m_setBonusAlarm(3, date);
			}
			if (bb_networkadmanager.g_networkAdManager.isRewardedVideoReady() == false) {
				bb_networkadmanager.g_networkAdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID");
			}
		}
	}
	/**
	 * Result 1 from the promo screen credits the stored promo coins once, and zeroing them stops a
	 * repeat credit. Results from any other backend screen finish a pending exit.
	 */
	public final void p_onBackendUIResult(c_BackendUIScreen sender, int result) {
		if (sender == m_backendPromoDialog) {
			if (result == 1) {
				p_addCoins(m_promoCoins);
				m_promoCoins = 0;
			}
		} else {
			if (m_isPendingSceneExit) {
				p_exitScene2(false);
			}
		}
	}
}
