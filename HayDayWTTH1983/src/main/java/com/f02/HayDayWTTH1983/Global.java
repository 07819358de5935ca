/*
 * Holds the AdMob application id and ad unit ids that the activities read when they set up their
 * ads.
 */
package com.f02.HayDayWTTH1983;

public class Global {
    public static String gg_app_id = "YOUR_ADMOB_APP_ID";
    public static String gg_interstitial_ad  = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String gg_top_ad  = "YOUR_TOP_BANNER_AD_UNIT_ID";
    public static String gg_bottom_ad  = "YOUR_BOTTOM_BANNER_AD_UNIT_ID";
}
