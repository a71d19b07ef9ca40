/*
 * Registry of async event sources, each polled once per call to g_UpdateAsyncEvents.
 */
package com.valritor.tastywords2;

class bb_asyncevent{
	static java.util.ArrayList<c_IAsyncEventSource> g__sources=new java.util.ArrayList<>();
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.add(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.remove(t_source);
	}
	public static void g_UpdateAsyncEvents(){
		// Looping over a snapshot lets a source add or remove sources during its update, and the
		// contains check skips any source removed earlier in the same pass.
		for(c_IAsyncEventSource t_source:g__sources.toArray(new c_IAsyncEventSource[0])){
			if(g__sources.contains(t_source)){
				t_source.p_UpdateAsyncEvents();
			}
		}
	}
}
