/*
 * Shows one guide page in a WebView. onCreate places a top banner ad and prepares an interstitial,
 * then reads the grid position passed under "id", loads the matching HTML asset as text through
 * getHtmlFromAsset and renders it. The interstitial's listener shows it as soon as a request
 * succeeds, and requests are sent only from onBackPressed.
 */
package com.f02.FalloutShelterWTTH;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ContentActivity extends AppCompatActivity {
    AdView adTopView;
    /******Facebook Ads******/
    private com.facebook.ads.AdView fbTopAdView;
    private com.facebook.ads.AdView fbBottomAdView;
    /******google ads********/
    InterstitialAd ggVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        LoadBannerGG();
        // getInt falls back to 0 when the key is absent, which would show part1.html.
        int selected = getIntent().getExtras().getInt("id");
        WebView webView = findViewById(R.id.contentweb);
        // Grid position N shows asset part(N+1).html
        for(int i=1;i<9;i++) {
            // Only positions 0 to 7 find a match, and any other value leaves the WebView blank.
            // Example: position 3 matches at i = 4 and loads part4.html.
            if(i == selected + 1) {
                try {
                    webView.getSettings().setUseWideViewPort(false);
                    webView.getSettings().setBuiltInZoomControls(false);
                    // The base URL makes relative image paths in the page resolve under
                    // assets/images/.
                    webView.loadDataWithBaseURL("file:///android_asset/images/", getHtmlFromAsset("part" + i + ".html"), "text/html", "utf-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * Reads the whole asset into one string, line by line. Returns null if the file cannot be
     * opened or read, since the IOException is caught and only logged.
     */
    private String getHtmlFromAsset(String html) {
        String htmlAsString = null;
        StringBuilder buf = new StringBuilder();
        try (InputStream is = getAssets().open(html)) {
            if (is != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(is));
                String str;
                while((str = in.readLine()) != null){
                    // readLine drops line breaks, so each is added back.
                    buf.append(str).append('\n');
                }
                htmlAsString = buf.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return htmlAsString;
    }
    /**
     * Must run after setContentView because it looks up topView. It builds the interstitial and
     * its listener but does not request it.
     */
    private void LoadBannerGG(){
        MobileAds.initialize(this,Global.gg_app_id);
        RelativeLayout topLayout = findViewById(R.id.topView);
        adTopView = new AdView(this);
        adTopView.setAdSize(AdSize.BANNER);
        adTopView.setAdUnitId(Global.gg_top_ad);
        topLayout.addView(adTopView);
        AdRequest adTopRequest = new AdRequest.Builder().build();
        adTopView.loadAd(adTopRequest);
        /*****************GG Video Ad*************************/
        ggVideoAd = new InterstitialAd(this);
        ggVideoAd.setAdUnitId(Global.gg_interstitial_ad);
        ggVideoAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded puts any successfully loaded ad on screen at once.
                ggVideoAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    @Override
    public void onBackPressed() {
        // A fresh request is sent and the screen then closes. isLoaded shows only an ad already
        // loaded at this moment.
        ggVideoAd.loadAd(new AdRequest.Builder().build());
        if(ggVideoAd.isLoaded())
            ggVideoAd.show();
        super.onBackPressed();
    }
}
