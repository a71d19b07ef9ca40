/*
 * Asked to open the purchase dialog for a given store index.
 */
package com.valritor.tastywords2;

interface c_ICoinCounterCallback{
	void p_showPurchaseDialog(int t_store);
}
