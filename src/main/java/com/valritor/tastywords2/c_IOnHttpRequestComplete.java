/*
 * Called with the finished HttpRequest once its worker thread has stopped.
 */
package com.valritor.tastywords2;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
