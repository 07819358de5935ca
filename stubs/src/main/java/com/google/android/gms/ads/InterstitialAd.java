// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in: every request loads at once, and show() displays nothing, so it reports the ad opened
 * and then closed.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
