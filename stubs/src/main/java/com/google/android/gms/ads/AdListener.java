// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

/** Stand-in: the events an ad reports; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
