// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in: a request loads at once when the device is online and fails with a network error when
 * it is not; show() displays nothing, so it reports the ad opened and then closed.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener() { };
    private boolean loaded;
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored, so loadAd works with no ID, whereas the SDK's throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Reports its result before returning, unlike the SDK's asynchronous load.
     */
    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdFailedToLoad(2); // the SDK's network error code
            return;
        }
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
