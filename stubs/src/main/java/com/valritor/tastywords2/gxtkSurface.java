package com.valritor.tastywords2;

import java.awt.image.*;

// Stands in for the engine's image surface: a Java2D image and its tinted copies.
class gxtkSurface{
	BufferedImage image;
	java.util.HashMap<Integer,BufferedImage> tinted=new java.util.HashMap<>();
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
	void OnUnsafeLoadComplete(){
	}
	BufferedImage Tinted(int r,int g,int b){
		if((r&g&b)==255){
			return image;
		}
		return tinted.computeIfAbsent(r<<16|g<<8|b,k->new RescaleOp(new float[]{r/255f,g/255f,b/255f,1},new float[4],null).filter(image,null));
	}
}
