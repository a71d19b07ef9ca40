/*
 * Nodes that take the current touch, returning true when they handle it.
 */
package com.valritor.tastywords2;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
