/*
 * Static facade that forwards sound and music calls to the gxtkAudio device created by bbInit, so
 * g_device must be set before any call.
 */
package com.valritor.tastywords2;

class bb_audio{
	static gxtkAudio g_device;
	public static void g_PlaySound(int t_id,int t_channel,float t_volume){
		g_device.PlaySound(t_id,t_channel,t_volume);
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
