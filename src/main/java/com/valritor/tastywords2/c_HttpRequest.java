/*
 * Set up the request first, then Send registers it for polling and starts the worker thread. The
 * worker fills the status and response text. Each poll checks the thread, and once it has stopped
 * the poll unregisters the request and calls the completion callback on the polling side.
 */
package com.valritor.tastywords2;

// HTTP with java.net on a thread, polled as an async event source; status -1: no answer.
class c_HttpRequest extends c_Thread implements c_IAsyncEventSource{
	String m_verb="";
	String m__url="";
	java.util.Map<String,String> m__headers=new java.util.HashMap<>();
	String m__body=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	int m__status=-1;
	String m__response="";
	public final c_HttpRequest m_HttpRequest_new(String t_verb,String t_url,c_IOnHttpRequestComplete t_onComplete){
		super.m_Thread_new();
		m_verb=t_verb;
		m__url=t_url;
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		Start();
	}
	public final void p_Send2(String t_data,String t_mimeType,String t_encoding){
		m__body=t_data;
		// Content-Type is the only header Send2 sets.
		m__headers.put("Content-Type",t_mimeType);
		p_Send();
	}
	public final void Run__UNSAFE__(){
		try{
			java.net.HttpURLConnection t_c=(java.net.HttpURLConnection)new java.net.URL(m__url).openConnection();
			t_c.setRequestMethod(m_verb);
			// Reads wait at most 10,000 ms.
			t_c.setReadTimeout(10000);
			m__headers.forEach(t_c::setRequestProperty);
			if(m__body!=null){
				t_c.setDoOutput(true);
				t_c.getOutputStream().write(m__body.getBytes("UTF-8"));
			}
			int t_status=t_c.getResponseCode();
			// Codes of 400 and up read the error stream, which may be null, hence the empty-text
			// fallback.
			java.io.InputStream t_in=t_status<400?t_c.getInputStream():t_c.getErrorStream();
			m__response=t_in==null?"":new String(t_in.readAllBytes(),"UTF-8");
			// The status is stored last, so it stays at -1 if reading the body fails.
			m__status=t_status;
		}catch(java.io.IOException t_e){
		}
	}
	public final void p_UpdateAsyncEvents(){
		if(!IsRunning()){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m__onComplete.p_OnHttpRequestComplete(this);
		}
	}
	public final String p_ResponseText(){
		return m__response;
	}
	public final int p_Status(){
		return m__status;
	}
}
