package com.valritor.tastywords2;

// Stands in for the native Facebook SDK: login (event 1) and requests (event 3) answer on a later
// frame, through the async events, with a test identity from the system properties fb.id,
// fb.name and fb.email. The session lasts for the run.
class FacebookAPI implements c_IAsyncEventSource{
	FacebookAPIListener listener;
	String token="";
	int lastId=0;
	java.util.List<Runnable> events=new java.util.ArrayList<>();
	void init(String appId,String[] permissions,FacebookAPIListener listener){
		this.listener=listener;
	}
	boolean isValidSession(){
		return token.length()>0;
	}
	String getToken(){
		return token;
	}
	void enableAutoLogAppEvents(boolean enabled){
	}
	void login(String[] permissions){
		token="fb-token-"+System.getProperty("fb.id","10001");
		post(listener,1,"","",token);
	}
	int request(String apiPoint,String[][] params,String verb,FacebookAPIListener listener){
		String id=System.getProperty("fb.id","10001");
		return post(listener,3,apiPoint,verb,"{\"id\":\""+id+"\",\"name\":\""+System.getProperty("fb.name","Test Player")
			+"\",\"email\":\""+System.getProperty("fb.email","player@example.com")+"\",\"token_for_business\":\"tfb-"+id+"\"}");
	}
	int post(FacebookAPIListener to,int type,String title,String message,String response){
		int id=++lastId;
		if(events.isEmpty()){
			bb_asyncevent.g_AddAsyncEventSource(this);
		}
		events.add(()->to.onComplete(id,type,title,message,response));
		return id;
	}
	public void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		java.util.List<Runnable> due=events;
		events=new java.util.ArrayList<>();
		due.forEach(Runnable::run);
	}
}
