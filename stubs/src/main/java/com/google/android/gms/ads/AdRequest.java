// Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here.
package com.google.android.gms.ads;

/** Stand-in: an ad request carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
