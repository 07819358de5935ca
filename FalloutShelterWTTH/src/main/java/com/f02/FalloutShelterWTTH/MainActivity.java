/*
 * Home screen of the guide: a grid of eight topics, each an icon and a title. Tapping a cell
 * stores its position, sends an interstitial request and opens ContentActivity with that position
 * and title, so the grid order decides which HTML page each topic opens. A top banner is requested
 * on start, and the interstitial's listener shows the ad whenever a request finishes loading.
 */
package com.f02.FalloutShelterWTTH;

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

public class MainActivity extends AppCompatActivity {
    GridView gridView;
    /**
     * Position of the last tapped cell. It is set before ShowVideoAd so that LoadDetail reads the
     * right one.
     */
    int selectedId;
    /**
     * Indexed by grid position, so entry n opens part(n+1).html. The order must match the asset
     * files and the icons array.
     */
    String[] titles = {
            "Interface and icons",
            "General tips",
            "First steps",
            "Dwellers",
            "Rooms",
            "Vault Disasters",
            "Raiders",
            "Exploration"
    };
    /**
     * Kept the same length and order as titles, since both are passed to GridItemAdapter for the
     * same grid.
     */
    int[] icons = {
            R.drawable.p11,
            R.drawable.p12,
            R.drawable.p13,
            R.drawable.p14,
            R.drawable.p15,
            R.drawable.p16,
            R.drawable.p12,
            R.drawable.p12
    };
    /******google ads********/
    InterstitialAd ggVideoAd;
    AdView adTopView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        InitGrid();
        // The ads SDK is initialised before LoadGGAds builds and requests any ad.
        MobileAds.initialize(this,Global.gg_app_id);
        LoadGGAds();
    }
    private void InitGrid(){
        gridView = findViewById(R.id.gridView);
        GridItemAdapter adapter = new GridItemAdapter(MainActivity.this,icons,titles);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                selectedId = position;
                ShowVideoAd(view);
            }
        });

    }

    private void LoadGGAds(){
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
    /**
     * Sends the interstitial request and starts ContentActivity at once without waiting. An ad
     * that loads later is shown by the listener.
     */
    public void ShowVideoAd(View view){
        ggVideoAd.loadAd(new AdRequest.Builder().build());
        if(ggVideoAd.isLoaded())
            ggVideoAd.show();
        LoadDetail();
    }
    private void LoadDetail(){
        Intent content = new Intent(MainActivity.this, ContentActivity.class);
        content.putExtra("id", selectedId);
        content.putExtra("title", titles[selectedId]);
        startActivity(content);
    }
}
