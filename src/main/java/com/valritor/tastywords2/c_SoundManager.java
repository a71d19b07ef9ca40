/*
 * Gates sound effects and music behind enabled flags, with a master volume for effects.
 * p_syncMusicState records the music state so that p_resumeMusic restarts only when that record is
 * 1 and music is enabled; p_stopMusic resets the record to 0. Music volume goes straight to the
 * audio layer, while effect volume scales each sound's own volume.
 */
package com.valritor.tastywords2;

class c_SoundManager{
	boolean m_soundEnabled=true;
	boolean m_musicEnabled=true;
	float m_soundVolume=1.0f;
	int m_musicState;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		m_soundEnabled=t_enabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m_musicEnabled=t_enabled;
	}
	public final void p_masterSoundVolume(float t_volume){
		m_soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		bb_audio.g_SetMusicVolume(t_volume);
	}
	public final void p_syncMusicState(){
		m_musicState=bb_audio.g_MusicState();
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		if(m_musicEnabled && m_musicState==1){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m_musicState=0;
	}
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		if(m_soundEnabled){
			// Example: volume 0.5 at master 0.8 plays at 0.4; nothing plays while sound is
			// disabled.
			bb_audio.g_PlaySound(t_id,t_channel,t_volume*m_soundVolume);
		}
	}
}
