/*
 * Static drawing API over the gxtkGraphics device. Image loading, colour, alpha, the matrix stack,
 * rectangles and text all forward to g_device, which bbInit fills in from BBGame. Image draws go
 * through g_DrawImageRect, which hands the image's surface and a source rectangle to the device.
 */
package com.valritor.tastywords2;

class bb_graphics{
	static gxtkGraphics g_device;
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		// Returns null when the surface fails to load, so callers must check the result before
		// drawing.
		return t_surface==null?null:new c_Image().m_Image_new().p_Init(t_surface,t_frameCount,t_flags);
	}
	public static void g_LoadImageAsync(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		// Loading runs in a c_AsyncImageLoader, and the image arrives later through t_onComplete
		// rather than as a return value.
		new c_AsyncImageLoader().m_AsyncImageLoader_new(t_path,t_frameCount,t_flags,t_onComplete).Start();
	}
	public static void g_Cls(float t_r,float t_g,float t_b){
		g_device.Cls(t_r,t_g,t_b);
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_device.SetColor(t_r,t_g,t_b);
	}
	public static void g_SetAlpha(float t_alpha){
		g_device.SetAlpha(t_alpha);
	}
	public static float g_GetAlpha(){
		return g_device.alpha;
	}
	/**
	 * Each push must be matched by g_PopMatrix so that later draws see the restored transform.
	 */
	public static void g_PushMatrix(){
		g_device.PushMatrix();
	}
	public static void g_PopMatrix(){
		g_device.PopMatrix();
	}
	public static void g_Translate(float t_x,float t_y){
		g_device.Translate(t_x,t_y);
	}
	public static void g_Rotate(float t_angle){
		g_device.Rotate(t_angle);
	}
	public static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_device.DrawRect(t_x,t_y,t_w,t_h);
	}
	public static void g_DrawImage(c_Image t_image,float t_x,float t_y,float t_w,float t_h){
		// Uses the full p_Width by p_Height source rectangle, scaled into t_w by t_h on screen.
		g_DrawImageRect(t_image,t_x,t_y,t_w,t_h,0,0,t_image.p_Width(),t_image.p_Height());
	}
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,float t_w,float t_h,int t_srcX,int t_srcY,int t_srcW,int t_srcH){
		g_device.DrawSurface(t_image.m_surface,t_x,t_y,t_w,t_h,t_srcX,t_srcY,t_srcW,t_srcH);
	}
	public static void g_DrawText(String t_text,float t_x,float t_y,float t_height,boolean t_bold){
		g_device.DrawText(t_text,t_x,t_y,t_height,t_bold);
	}
	public static float g_TextWidth(String t_text,float t_height,boolean t_bold){
		return g_device.TextWidth(t_text,t_height,t_bold);
	}
}
