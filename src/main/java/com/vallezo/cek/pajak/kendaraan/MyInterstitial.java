package com.vallezo.cek.pajak.kendaraan;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad, which MainActivity shows before its moves.
 */
public class MyInterstitial extends Application {
	private InterstitialAd mInterstitialAd;

	@Override
	public void onCreate() {
		super.onCreate();
		// Made once per process, so every activity shares this ad and its loaded state.
		mInterstitialAd = new InterstitialAd(this);
	}

	public InterstitialAd getInterstitialAd() {
		return mInterstitialAd;
	}

	// A new ad is asked for only while none is loaded.
	public void loadInterstitialAd() {
		if (!mInterstitialAd.isLoaded()) {
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
}
