/*
 * Home screen of the app: builds the grid from the parallel titles and icons arrays, initializes
 * Mobile Ads, and sets up a banner and an interstitial. A tap stores the grid position in
 * selectedId and requests the interstitial. The ad listener's callbacks later call LoadDetail,
 * which reads that shared field and passes it to ContentActivity as "id", so the field must be set
 * before the request is made.
 */
package com.f02.TempleRun2WTTIPS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * A grid of the four parts. Tapping one requests an interstitial, and the chosen part opens
 * after that ad is closed, or at once if it fails to load.
 */
public class MainActivity extends AppCompatActivity {
    GridView gridView;
    /**
     * Indexed by grid position alongside icons, so both arrays need the same length; LoadDetail
     * reads titles[selectedId].
     */
    String[] titles = {"Part 1", "Part 2", "Part 3", "Part 4"};
    int[] icons = {R.drawable.i1, R.drawable.i2, R.drawable.i3, R.drawable.i4};
    /**
     * Written on each tap and read later, from the ad callbacks, by LoadDetail.
     */
    int selectedId;
    AdView adTopView;
    InterstitialAd ggVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        InitGrid();
        MobileAds.initialize(this,
                Global.gg_app_id);
        LoadGGAds();
    }

    private void InitGrid() {
        gridView = findViewById(R.id.gridView);
        GridItemAdapter adapter = new GridItemAdapter(MainActivity.this, icons, titles);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before the ad request because the listener may call LoadDetail as soon as
                // the load fails.
                selectedId = i;
                ShowVideoAd(view);

            }
        });
    }

    private void LoadGGAds() {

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
                // ContentActivity opens after the interstitial is dismissed.
                LoadDetail();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // With no ad to show, the chosen part opens at once.
                LoadDetail();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                // Showing on load is what leads to onAdClosed, and through it to LoadDetail.
                ggVideoAd.show();
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

    }
    /**
     * Each tap starts a new request; loading is asynchronous, so the ad is normally shown from
     * onAdLoaded rather than by this isLoaded check.
     */
    public void ShowVideoAd(View v){
        AdRequest adRequest = new AdRequest.Builder().build();
        ggVideoAd.loadAd(adRequest);
        if (ggVideoAd.isLoaded()){
            ggVideoAd.show();
        }
    }
    /**
     * Sends the stored position and its title to ContentActivity, which turns position 0 into
     * part1.html.
     */
    private void LoadDetail() {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("id", selectedId);
        intent.putExtra("title", titles[selectedId]);
        startActivity(intent);
    }
}
