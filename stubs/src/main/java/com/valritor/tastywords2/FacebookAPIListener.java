package com.valritor.tastywords2;

// Stands in for the native Facebook SDK's listener base class, which c_FacebookClient extends.
class FacebookAPIListener{
	public void onComplete(int requestID,int eventType,String title,String message,String response){
	}
	public void onError(int requestID,int errorCode,String title,String message,String response){
	}
	public void onCancel(int requestID,int eventType,String title,String message){
	}
}
