/*
 * Holds one interstitial ad for the whole app. loadAd must run first: it creates the ad and sets
 * its unit id from resources. requestAd, isAdLoaded and showAd all use that instance, so calling
 * any of them before loadAd throws a NullPointerException.
 */
package com.app.kampuzz.biharlandrecords;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobApplication extends Application {

    public InterstitialAd interstitialAd;

    public void loadAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
    }

    public void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public boolean isAdLoaded() {
        return interstitialAd.isLoaded();
    }

    public void showAd() {
        interstitialAd.show();
    }

}
