package com.valritor.tastywords2;

import java.awt.image.*;

// Stands in for the engine's image surface: a Java2D image and its last tinted copy.
class gxtkSurface{
	BufferedImage image,tinted;
	int tint=-1;
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
	void OnUnsafeLoadComplete(){
	}
	BufferedImage Tinted(int r,int g,int b){
		int key=r<<16|g<<8|b;
		if(key==0xffffff){
			return image;
		}
		if(key!=tint){
			tinted=new RescaleOp(new float[]{r/255f,g/255f,b/255f,1},new float[4],null).filter(image,null);
			tint=key;
		}
		return tinted;
	}
}
