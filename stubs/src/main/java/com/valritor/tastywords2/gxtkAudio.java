package com.valritor.tastywords2;

// Stands in for the engine's audio device: silent, it keeps what the game set.
class gxtkAudio{
	int musicState;
	float musicVolume=1;
	void PlaySound(int id,int channel,float volume){
	}
	void PauseMusic(){
		if(musicState==1){
			musicState=2;
		}
	}
	void ResumeMusic(){
		if(musicState==2){
			musicState=1;
		}
	}
	void StopMusic(){
		musicState=0;
	}
	int MusicState(){
		return musicState;
	}
	void SetMusicVolume(float volume){
		musicVolume=volume;
	}
}
