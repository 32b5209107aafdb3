// Stand-in for Google Mobile Ads, which the registries here do not serve; see README.md.
package com.google.android.gms.ads;

import android.content.Context;

/** With no ad server here, a load gives a blank ad at once, and show() uses it up. */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** No ad server here to ask for this unit. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
