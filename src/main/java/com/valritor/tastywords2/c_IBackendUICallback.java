/*
 * Receives the result code a backend UI screen reports for itself.
 */
package com.valritor.tastywords2;

interface c_IBackendUICallback{
	void p_onBackendUIResult(c_BackendUIScreen t_sender,int t_result);
}
