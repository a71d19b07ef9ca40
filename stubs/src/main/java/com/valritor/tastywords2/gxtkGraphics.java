/*
 * Draws into one RGB image through a Java2D context: PushMatrix saves transforms on a stack and
 * PopMatrix restores them, colour and alpha wait in fields until each draw call, and images are
 * drawn from tinted copies that each surface caches. Resize replaces both image and context.
 */
package com.valritor.tastywords2;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

// Stands in for the engine's renderer: Java2D into the game's image. Colours 0..255, alpha 0..1;
// text in a sans-serif font of the pixel height.
class gxtkGraphics{
	BufferedImage image;
	Graphics2D g;
	ArrayDeque<AffineTransform> matrices=new ArrayDeque<>();
	float red,green,blue,alpha;
	gxtkGraphics(int w,int h){
		Resize(w,h);
	}
	void Resize(int w,int h){
		image=new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		g=image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	}
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
	void BeginRender(){
		g.setTransform(new AffineTransform());
		SetAlpha(1);
	}
	static int Clamp(float v){
		return Math.max(0,Math.min(255,(int)v));
	}
	Color Colour(){
		return new Color(Clamp(red),Clamp(green),Clamp(blue),Clamp(alpha*255));
	}
	void SetColor(float r,float gr,float b){
		red=r;
		green=gr;
		blue=b;
	}
	void SetAlpha(float a){
		alpha=a;
	}
	void PushMatrix(){
		matrices.push(g.getTransform());
	}
	void PopMatrix(){
		g.setTransform(matrices.pop());
	}
	void Translate(float x,float y){
		g.translate(x,y);
	}
	void Rotate(float degrees){
		g.rotate(-Math.toRadians(degrees));
	}
	// At identity, before any drawing.
	void Cls(float r,float gr,float b){
		g.setColor(new Color(Clamp(r),Clamp(gr),Clamp(b)));
		g.fillRect(0,0,Width(),Height());
	}
	void DrawRect(float x,float y,float w,float h){
		g.setColor(Colour());
		g.fill(new Rectangle2D.Float(x,y,w,h));
	}
	void DrawSurface(gxtkSurface surface,float x,float y,float w,float h,int sx,int sy,int sw,int sh){
		if(sw<1 || sh<1){
			return;
		}
		AffineTransform t=g.getTransform();
		g.translate(x,y);
		g.scale(w/sw,h/sh);
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Clamp(alpha*255)/255f));
		g.drawImage(surface.Tinted(Clamp(red),Clamp(green),Clamp(blue)),0,0,sw,sh,sx,sy,sx+sw,sy+sh,null);
		g.setComposite(AlphaComposite.SrcOver);
		g.setTransform(t);
	}
	static Font TextFont(float height,boolean bold){
		return new Font(Font.SANS_SERIF,bold?Font.BOLD:Font.PLAIN,1).deriveFont(height);
	}
	void DrawText(String text,float x,float y,float height,boolean bold){
		Font f=TextFont(height,bold);
		g.setFont(f);
		g.setColor(Colour());
		g.drawString(text,x,y+g.getFontMetrics().getAscent());
	}
	float TextWidth(String text,float height,boolean bold){
		return (float)TextFont(height,bold).getStringBounds(text,g.getFontRenderContext()).getWidth();
	}
	gxtkSurface LoadSurface(String path){
		gxtkSurface surface=new gxtkSurface();
		return LoadSurface__UNSAFE__(surface,path)?surface:null;
	}
	// Runs on a loader thread. ARGB, so that tints apply.
	boolean LoadSurface__UNSAFE__(gxtkSurface surface,String path){
		try(InputStream in=BBGame.OpenData(path)){
			BufferedImage loaded=in==null?null:ImageIO.read(in);
			if(loaded==null){
				return false;
			}
			surface.image=new BufferedImage(loaded.getWidth(),loaded.getHeight(),BufferedImage.TYPE_INT_ARGB);
			surface.image.createGraphics().drawImage(loaded,0,0,null);
			return true;
		}catch(IOException e){
			return false;
		}
	}
}
