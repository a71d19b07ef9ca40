/*
 * Thread type whose constructor does nothing and whose m_Strdup returns its argument unchanged.
 */
package com.valritor.tastywords2;

class c_Thread extends BBThread{
	public final c_Thread m_Thread_new(){
		return this;
	}
	public static String m_Strdup(String t_str){
		return t_str;
	}
}
