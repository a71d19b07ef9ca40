package com.valritor.tastywords2;

/**
 * Global slot for the purchase manager; this class never assigns it.
 */
class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
