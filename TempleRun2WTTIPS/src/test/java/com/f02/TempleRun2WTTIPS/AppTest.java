/*
 * Robolectric tests for a four-part app: grid cells with matching icons under a banner, and taps
 * that open each part's page. They also cover an id with no page, Back closing a page and a saved
 * step surviving a new SessionManager. Taps are tested both online and with no active network. The
 * stub InterstitialAd answers at once in either case, so the page intent is already recorded when
 * performItemClick returns.
 */
package com.f02.TempleRun2WTTIPS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() completes create, start and resume, so the page has read its extras.
     */
    private static ContentActivity open(Intent page) {
        return Robolectric.buildActivity(ContentActivity.class, page).setup().get();
    }

    /**
     * null means the WebView got no loadDataWithBaseURL call.
     */
    private static ShadowWebView.LoadDataWithBaseURL loaded(ContentActivity content) {
        return shadowOf((WebView) content.findViewById(R.id.contentweb)).getLastLoadDataWithBaseURL();
    }

    /**
     * Reads topView's first child, so the banner has to be added before any other view there.
     */
    private static View banner(android.app.Activity activity) {
        return ((RelativeLayout) activity.findViewById(R.id.topView)).getChildAt(0);
    }

    @Test
    public void gridShowsEachTitleWithItsIconUnderABanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter cells = main.gridView.getAdapter();
        // Expected icons by position: i1 for position 0 through i4 for position 3.
        int[] icons = {R.drawable.i1, R.drawable.i2, R.drawable.i3, R.drawable.i4};
        assertEquals(4, cells.getCount());
        for (int i = 0; i < 4; i++) {
            // Passing null for convertView makes every position inflate a fresh cell.
            View cell = cells.getView(i, null, main.gridView);
            assertEquals(main.titles[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
            ImageView icon = cell.findViewById(R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Part 4", cells.getItem(3));
        assertTrue(banner(main) instanceof AdView);
    }

    @Test
    public void tapOpensThatPartWhenTheInterstitialCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric starts with a connected network, so the stub loads the interstitial, and
        // show() reports opened and then closed within this call. The intent checked next
        // therefore comes from that close path or from the tap directly.
        main.gridView.performItemClick(null, 2, 2);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(2, page.getIntExtra("id", -1));
        assertEquals("Part 3", page.getStringExtra("title"));
        ShadowWebView.LoadDataWithBaseURL load = loaded(open(page));
        assertEquals("file:///android_asset/images/", load.baseUrl);
        assertEquals("text/html", load.mimeType);
        assertEquals("utf-8", load.encoding);
        // Exact match, so the title "Part 3" for position 2 and the trailing newline are both
        // checked.
        assertEquals("<html>\n<body>\n"
                + "<h1>Part 3</h1>\n<p>Tips on this part of the game.</p>\n</body>\n</html>\n", load.data);
    }

    @Test
    public void offlineTapOpensThatPartWithNoAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub InterstitialAd checks the network on each loadAd call. Clearing it only after
        // setup therefore changes just the loads made from here on, which fail with error code 2.
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        main.gridView.performItemClick(null, 1, 1);
        // Even with no network, the tap must still start the page for its position.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("id", -1));
    }

    @Test
    public void idWithNoPageLeavesTheWebViewBlank() {
        Context app = RuntimeEnvironment.getApplication();
        // Four parts give ids 0 to 3, so 4 must load nothing.
        assertNull(loaded(open(new Intent(app, ContentActivity.class).putExtra("id", 4))));
    }

    @Test
    public void pageHasABannerAndBackClosesIt() {
        ContentActivity content = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("id", 3));
        assertTrue(banner(content) instanceof AdView);
        content.onBackPressed();
        assertTrue(content.isFinishing());
    }

    @Test
    public void stepIsKeptForANewManagerAndEmptyBeforeAnyIsSaved() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so nothing has been saved before this
        // read and it must return "".
        assertEquals("", new SessionManager(app).getSession());
        new SessionManager(app).setSession("Rooms");
        assertEquals("Rooms", new SessionManager(app).getSession());
    }
}
