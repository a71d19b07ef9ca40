package com.valritor.tastywords2;

/**
 * Global slot for the network ad manager; this class never assigns it.
 */
class bb_networkadmanager{
	static NetworkAdManager g_networkAdManager;
}
