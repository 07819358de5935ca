/*
 * Holds the ad app id and ad unit ids that both activities read when they set up their banner and
 * interstitial.
 */
package com.f02.TempleRun2WTTIPS;

public class Global {
    public static String gg_app_id = "ca-app-pub-0000000000000000~0000000000";
    public static String gg_interstitial_ad = "ca-app-pub-0000000000000000/0000000001";
    public static String gg_top_ad = "ca-app-pub-0000000000000000/0000000002";
    public static String gg_bottom_ad= "ca-app-pub-0000000000000000/0000000003";
}
