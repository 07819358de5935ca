// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in: a banner view that a layout can hold; it shows no ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, unlike the SDK, which fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
