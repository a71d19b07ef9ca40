package com.valritor.tastywords2;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.List;
import javax.swing.*;

// Stands in for the engine's native host: runs the game in a Swing window (main) or headless for
// tests (StartHeadless); keeps the clock, input, stored state and update rate.
class BBGame{
	static BBGame game;
	static String memState="";
	static long dateBase=System.currentTimeMillis();
	static List<String> OpenedUrls=new ArrayList<>();
	BBGameDelegate delegate;
	gxtkGraphics graphics;
	boolean headless,ended,touchDown;
	int clock,updateRate;
	long start=System.currentTimeMillis();
	float touchX,touchY;
	// Touch 0 is key 384; an update reads frameHits.
	int[] hits=new int[512],frameHits=new int[512];
	ArrayDeque<Integer> chars=new ArrayDeque<>();
	JFrame frame;
	javax.swing.Timer timer;
	BBGame(int w,int h,boolean isHeadless){
		game=this;
		headless=isHeadless;
		graphics=new gxtkGraphics(w,h);
	}
	static BBGame Game(){
		return game;
	}
	void SetDelegate(BBGameDelegate d){
		delegate=d;
	}
	static BBGame StartHeadless(int w,int h){
		// A restart is never earlier.
		if(game!=null && game.headless){
			dateBase+=game.clock;
		}
		OpenedUrls.clear();
		new BBGame(w,h,true).Boot();
		return game;
	}
	static void ClearState(){
		memState="";
	}
	void Boot(){
		bb_.bbInit();
		bb_.bbMain();
		delegate.StartGame();
	}
	void Step(int frames,int ms){
		for(int i=0;i<frames && !ended;i++){
			clock+=ms;
			Frame();
		}
	}
	void Frame(){
		System.arraycopy(hits,0,frameHits,0,512);
		Arrays.fill(hits,0);
		delegate.UpdateGame();
		chars.clear();
		if(!ended){
			graphics.BeginRender();
			delegate.RenderGame();
		}
	}
	void Tap(float x,float y){
		TouchDown(x,y);
		Step(1,16);
		TouchUp();
		Step(1,16);
	}
	void TouchDown(float x,float y){
		if(!touchDown){
			hits[384]++;
		}
		touchDown=true;
		touchX=x;
		touchY=y;
	}
	void TouchUp(){
		touchDown=false;
	}
	void HitKey(int key){
		hits[key]++;
		if(key==27){
			Back();
		}
	}
	void TypeText(String text){
		text.chars().forEach(chars::add);
	}
	void Back(){
		delegate.BackGame();
	}
	void Suspend(){
		delegate.SuspendGame();
	}
	void Resume(){
		delegate.ResumeGame();
	}
	void Resize(int w,int h){
		graphics.Resize(w,h);
		delegate.ResizeGame();
	}
	void Close(){
		delegate.CloseGame();
	}
	boolean Ended(){
		return ended;
	}
	void EndGame(){
		ended=true;
		if(frame!=null){
			System.exit(0);
		}
	}
	int GetChar(){
		return chars.isEmpty()?0:chars.poll();
	}
	void SetUpdateRate(int hertz){
		updateRate=hertz;
		if(timer!=null){
			timer.setDelay(1000/hertz);
		}
	}
	/**
	 * When headless this returns the stepped clock, so time moves only through Step, whereas the
	 * real host returns the wall-clock milliseconds since start.
	 */
	int Millisecs(){
		return headless?clock:(int)(System.currentTimeMillis()-start);
	}
	/**
	 * When headless the date is dateBase plus the stepped clock, unlike the real host, which reads
	 * the system clock.
	 */
	int[] GetDate(){
		LocalDateTime t=LocalDateTime.ofInstant(Instant.ofEpochMilli(headless?dateBase+clock:System.currentTimeMillis()),ZoneId.systemDefault());
		return new int[]{t.getYear(),t.getMonthValue(),t.getDayOfMonth(),t.getHour(),t.getMinute(),t.getSecond(),t.getNano()/1000000};
	}
	// "monkey://data/X" is the class-path resource "data/X".
	static InputStream OpenData(String path){
		return BBGame.class.getClassLoader().getResourceAsStream(path.replace("monkey://",""));
	}
	String LoadString(String path){
		try(InputStream in=OpenData(path)){
			return in==null?"":new String(in.readAllBytes(),"UTF-8");
		}catch(IOException e){
			return "";
		}
	}
	String StateFile(){
		return System.getProperty("state.file",headless?null:"state.json");
	}
	/**
	 * When headless and state.file is unset, state lives only in memState for the JVM run, whereas
	 * the real host keeps it in the app's own storage.
	 */
	String LoadState(){
		try{
			return StateFile()==null?memState:Files.readString(Path.of(StateFile()));
		}catch(IOException e){
			return "";
		}
	}
	void SaveState(String state){
		if(StateFile()==null){
			memState=state;
			return;
		}
		try{
			Files.writeString(Path.of(StateFile()),state);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * This only prints the URL and records it in OpenedUrls, whereas the real host opens it in a
	 * browser.
	 */
	void OpenUrl(String url){
		System.out.println("OpenUrl "+url);
		OpenedUrls.add(url);
	}
	public static void main(String[] args){
		SwingUtilities.invokeLater(()->new BBGame(540,960,false).OpenWindow());
	}
	void OpenWindow(){
		JPanel panel=new JPanel(){
			protected void paintComponent(Graphics g){
				g.drawImage(graphics.image,0,0,null);
			}
		};
		panel.setPreferredSize(new Dimension(540,960));
		frame=new JFrame("Word puzzle");
		frame.add(panel);
		frame.pack();
		Boot();
		frame.addWindowListener(new WindowAdapter(){
			public void windowIconified(WindowEvent e){
				Suspend();
			}
			public void windowDeiconified(WindowEvent e){
				Resume();
			}
			public void windowClosing(WindowEvent e){
				Close();
			}
		});
		MouseAdapter mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				if(e.getButton()==1){
					TouchDown(e.getX(),e.getY());
				}
			}
			public void mouseReleased(MouseEvent e){
				if(e.getButton()==1){
					TouchUp();
				}
			}
			public void mouseDragged(MouseEvent e){
				touchX=e.getX();
				touchY=e.getY();
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e->{
			if(e.getID()==KeyEvent.KEY_PRESSED && e.getKeyCode()==27){
				HitKey(27);
			}else if(e.getID()==KeyEvent.KEY_TYPED && e.getKeyChar()!=27){
				chars.add(e.getKeyChar()=='\n'?13:(int)e.getKeyChar());
			}
			return false;
		});
		timer=new javax.swing.Timer(1000/updateRate,e->{
			int w=panel.getWidth(),h=panel.getHeight();
			if(w>0 && h>0 && (w!=graphics.Width() || h!=graphics.Height())){
				Resize(w,h);
			}
			if(!ended){
				Frame();
				panel.repaint();
			}
		});
		timer.start();
		frame.setVisible(true);
	}
}
