// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: there is no ad service to initialize. */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
