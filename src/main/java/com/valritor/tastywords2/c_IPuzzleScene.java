/*
 * The puzzle scene as its grid area and other parts see it: they report focus changes, solved and
 * cleared words, found markers and the attempt limit through it, and ask it to edit letters, show
 * help or zoomed clues, and fire particle emitters.
 */
package com.valritor.tastywords2;

interface c_IPuzzleScene{
	void p_onWordFocusChanged(c_WordData t_word);
	void p_onWordCleared(c_WordData t_word);
	boolean p_canAddLetters(String t_letters);
	void p_addLetters(String t_letters);
	boolean p_canRemoveLetters(String t_letters);
	boolean p_removeLetters(String t_letters,c_Node2d t_sender);
	void p_onWordSolved(c_WordData t_word);
	void p_onMarkerFound(c_MarkerData t_marker,boolean t_freeHint);
	void p_onMarkerHintRequested();
	void p_onMaxAttemptsReached();
	void p_showHelpDialog();
	void p_showZoomedClue(c_Node2d t_node,boolean t_visible);
	void p_fireEmitter(int t_index,float t_x,float t_y,float t_delay);
}
