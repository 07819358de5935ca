/*
 * Shows one of the four bundled HTML parts in a WebView, with a banner ad above it. onCreate sets
 * the layout, sets up the ads through LoadBannerGG, then reads the "id" extra and loads the
 * matching asset page. getHtmlFromAsset turns that asset into a string, and the page's relative
 * paths resolve against the assets' images folder. The interstitial is only configured here; its
 * listener shows it as soon as a load completes.
 */
package com.f02.TempleRun2WTTIPS;

import android.content.Intent;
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

public class ContentActivity extends AppCompatActivity{
    private com.facebook.ads.AdView fbTopAdView, fbBottomAdView;
    AdView adTopView;
    InterstitialAd ggVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        LoadBannerGG();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // MainActivity passes the grid position, 0 to 3.
        int id = bundle.getInt("id");

        WebView contentView = findViewById(R.id.contentweb);
        // Matches i against id + 1, so id 2 loads part3.html; an id outside 0 to 3 matches nothing
        // and leaves the WebView empty.
        for (int i =1 ; i < 5; i++)
        {
            if(i == (id+1))
            {
                try{
                    contentView.getSettings().setUseWideViewPort(false);
                    contentView.getSettings().setBuiltInZoomControls(false);

                    // The base URL makes relative image paths in the page resolve under the
                    // assets' images folder, so an img src of a.png loads images/a.png.
                    contentView.loadDataWithBaseURL("file:///android_asset/images/", getHtmlFromAsset("part"+i+".html"),"text/html","utf-8", null);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                break;
            }
        }

    }
    /**
     * Reads the asset line by line into one string and returns it, or returns null if opening or
     * reading throws an IOException; try-with-resources closes the stream either way.
     */
    private String getHtmlFromAsset(String htmlFile)
    {
        String htmlString = null;
        StringBuilder buf = new StringBuilder();
        try (InputStream html = getAssets().open(htmlFile))
        {
            if(html != null)
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(html));
                String str;
                while ((str = in.readLine()) != null)
                {
                    // readLine strips line endings, so each is put back.
                    buf.append(str).append('\n');
                }

                htmlString = buf.toString();
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return htmlString;
    }

    /**
     * Initializes Mobile Ads with the app id, adds a standard banner to the topView layout and
     * requests it, then creates the interstitial and attaches its listener.
     */
    private void LoadBannerGG(){
        MobileAds.initialize(this,
                Global.gg_app_id);
        RelativeLayout topLayout = findViewById(R.id.topView);

        adTopView = new AdView(this);
        adTopView.setAdSize(AdSize.BANNER);
        adTopView.setAdUnitId(Global.gg_top_ad);
        topLayout.addView(adTopView);
        AdRequest adTopRequest = new AdRequest.Builder().build();
        adTopView.loadAd(adTopRequest);

        ggVideoAd = new InterstitialAd(this);
        ggVideoAd.setAdUnitId(Global.gg_interstitial_ad);

        ggVideoAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                // The interstitial is shown as soon as it has loaded.
                ggVideoAd.show();
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
