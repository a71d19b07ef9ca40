/*
 * Polled source of async work; each poll may finish and report.
 */
package com.valritor.tastywords2;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
