package com.valritor.tastywords2;

// Stands in for the engine's native thread: a real Java thread running Run__UNSAFE__.
class BBThread{
	volatile boolean running;
	public void Start(){
		running=true;
		Thread thread=new Thread(()->{
			try{
				Run__UNSAFE__();
			}finally{
				running=false;
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
	public boolean IsRunning(){
		return running;
	}
	public void Run__UNSAFE__(){
	}
}
