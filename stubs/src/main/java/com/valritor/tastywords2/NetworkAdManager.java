package com.valritor.tastywords2;

// Stands in for the native ad network SDK: an interstitial is ready once loaded; a rewarded
// video plays at once to its end and reports its reward to the purchase manager.
class NetworkAdManager{
	boolean interstitialLoaded;
	boolean rewardedVideoLoaded;
	int interstitialsShown;
	boolean isInterstitialReady(){
		return interstitialLoaded;
	}
	void loadInterstitial(){
		interstitialLoaded=true;
	}
	void showInterstitial(){
		interstitialLoaded=false;
		interstitialsShown+=1;
	}
	boolean isRewardedVideoReady(){
		return rewardedVideoLoaded;
	}
	void loadRewardedVideo(String adUnitId){
		rewardedVideoLoaded=true;
	}
	void showRewardedVideo(){
		rewardedVideoLoaded=false;
		bb_purchasemanager.g_purchaseManager.p_onRewardedVideoComplete();
	}
}
