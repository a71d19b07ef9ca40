/*
 * Dialog callback for button presses by index and for toggling the shade.
 */
package com.valritor.tastywords2;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_sender,int t_buttonIndex);
	void p_showDialogShade(boolean t_show);
}
