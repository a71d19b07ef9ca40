package com.valritor.tastywords2;

/**
 * Global Parse client shared by the login, promo and verify-email screens.
 */
class bb_parse{
	static c_ParseClient g_parseClient;
}
