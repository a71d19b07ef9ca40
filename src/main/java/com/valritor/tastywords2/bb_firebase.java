/*
 * Holds the single global Firebase client reference; this class never assigns it.
 */
package com.valritor.tastywords2;

class bb_firebase{
	static c_FirebaseClient g_firebaseClient;
}
