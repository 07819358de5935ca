/*
 * Robolectric tests that run MainActivity, ContentActivity and SessionManager through their
 * lifecycles. The grid shows eight cells, each holding a title from main.titles and its icon,
 * under a banner. A tap on cell 3 starts ContentActivity with id 3 and title "Dwellers", and that
 * page loads its HTML into the contentweb WebView. An id with no page loads nothing, Back finishes
 * a page, and a saved step is read back through a fresh SessionManager.
 */
package com.f02.FalloutShelterWTTH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
     * setup() runs the activity through create, start and resume, so onCreate has already read the
     * intent extras before a test inspects the views.
     */
    private static ContentActivity open(Intent page) {
        return Robolectric.buildActivity(ContentActivity.class, page).setup().get();
    }

    /**
     * Returns the last loadDataWithBaseURL call that Robolectric recorded on contentweb, or null
     * when none was made, which is what the blank-page test relies on.
     */
    private static ShadowWebView.LoadDataWithBaseURL loaded(ContentActivity content) {
        return shadowOf((WebView) content.findViewById(R.id.contentweb)).getLastLoadDataWithBaseURL();
    }

    /**
     * Only index 0 of topView is checked, so the banner must be topView's first child.
     */
    private static View banner(android.app.Activity activity) {
        return ((RelativeLayout) activity.findViewById(R.id.topView)).getChildAt(0);
    }

    @Test
    public void gridShowsEachTitleWithItsIconUnderABanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter cells = main.gridView.getAdapter();
        // Positions 6 and 7 both expect p12, so icons are checked by position and need not be
        // unique.
        int[] icons = {R.drawable.p11, R.drawable.p12, R.drawable.p13, R.drawable.p14,
                R.drawable.p15, R.drawable.p16, R.drawable.p12, R.drawable.p12};
        assertEquals(8, cells.getCount());
        for (int i = 0; i < 8; i++) {
            // A null convertView forces a fresh inflate for each position, so no recycled cell can
            // hide a missing setter.
            View cell = cells.getView(i, null, main.gridView);
            assertEquals(main.titles[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
            ImageView icon = cell.findViewById(R.id.icon);
            // Compares the resource id that built the drawable, not the drawable's pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Exploration", cells.getItem(7));
        assertTrue(banner(main) instanceof AdView);
    }

    @Test
    public void tapOpensThatTopicsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 3 and id 3 go to the grid's item-click listener. getNextStartedActivity returns
        // the intent without running it, so open() builds the page from that intent.
        main.gridView.performItemClick(null, 3, 3);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(3, page.getIntExtra("id", -1));
        assertEquals("Dwellers", page.getStringExtra("title"));
        ShadowWebView.LoadDataWithBaseURL load = loaded(open(page));
        assertEquals("file:///android_asset/images/", load.baseUrl);
        assertEquals("text/html", load.mimeType);
        assertEquals("utf-8", load.encoding);
        // Compared character by character, so the trailing newline counts.
        assertEquals("<html>\n<body>\n"
                + "<h1>Dwellers</h1>\n<p>Tips on Dwellers.</p>\n</body>\n</html>\n", load.data);
    }

    @Test
    public void idWithNoPageLeavesTheWebViewBlank() {
        Context app = RuntimeEnvironment.getApplication();
        // Id 8 is one past the last grid position, 7. The page must make no load call at all,
        // rather than show an error text.
        assertNull(loaded(open(new Intent(app, ContentActivity.class).putExtra("id", 8))));
    }

    @Test
    public void pageHasABannerAndBackClosesIt() {
        ContentActivity content = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("id", 7));
        assertTrue(banner(content) instanceof AdView);
        content.onBackPressed();
        assertTrue(content.isFinishing());
    }

    @Test
    public void stepIsKeptForANewManagerAndEmptyBeforeAnyIsSaved() {
        Context app = RuntimeEnvironment.getApplication();
        // Each read uses a new manager, so the value has to be stored outside the object.
        // Robolectric starts every test with a fresh application, so the first read sees nothing
        // saved and must return "".
        assertEquals("", new SessionManager(app).getSession());
        new SessionManager(app).setSession("Rooms");
        assertEquals("Rooms", new SessionManager(app).getSession());
    }
}
