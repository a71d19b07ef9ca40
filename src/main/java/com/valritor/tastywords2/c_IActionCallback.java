/*
 * Told an action and its target node when that action completes.
 */
package com.valritor.tastywords2;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_target);
}
