/*
 * Robolectric tests for an app whose grid holds eight cells titled "Part 1" to "Part 8". Each
 * zero-based position n maps to the title "Part n+1", so a tap on 5 sends id 5 with the title
 * "Part 6". The shared helpers open a page from a started intent and read the last HTML load on
 * its WebView. The tests also check that id 8 loads nothing, that a page holds a banner and closes
 * on Back, and that SessionManager keeps a saved step.
 */
package com.f02.HayDayWTTH1983;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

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
     * setup() drives create through resume, so the page has handled its extras before it is
     * inspected.
     */
    private static ContentActivity open(Intent page) {
        return Robolectric.buildActivity(ContentActivity.class, page).setup().get();
    }

    /**
     * Gives null when the WebView never received loadDataWithBaseURL.
     */
    private static ShadowWebView.LoadDataWithBaseURL loaded(ContentActivity content) {
        return shadowOf((WebView) content.findViewById(R.id.contentweb)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void gridShowsTheEightPartsAndATapOpensThatPartsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter cells = main.gridView.getAdapter();
        assertEquals(8, cells.getCount());
        assertEquals("Part 8", cells.getItem(7));
        // The click goes through the grid's listener. The intent it starts is only recorded, and
        // open() turns it into a live ContentActivity.
        main.gridView.performItemClick(null, 5, 5);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(5, page.getIntExtra("id", -1));
        assertEquals("Part 6", page.getStringExtra("title"));
        ShadowWebView.LoadDataWithBaseURL load = loaded(open(page));
        assertEquals("file:///android_asset/images/", load.baseUrl);
        assertEquals("text/html", load.mimeType);
        assertEquals("utf-8", load.encoding);
        // The whole document must match exactly, including the title, which comes from the tapped
        // part.
        assertEquals("<html>\n<body>\n"
                + "<h1>Part 6</h1>\n<p>Tips on this part of the game.</p>\n</body>\n</html>\n", load.data);
    }

    @Test
    public void idWithNoPageLeavesTheWebViewBlank() {
        Context app = RuntimeEnvironment.getApplication();
        // Positions run 0 to 7, so 8 is the first id with no page and must leave the WebView
        // untouched.
        assertNull(loaded(open(new Intent(app, ContentActivity.class).putExtra("id", 8))));
    }

    @Test
    public void pageHasABannerAndBackClosesIt() {
        ContentActivity content = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("id", 0));
        // The banner must be the first child of topView.
        assertTrue(((RelativeLayout) content.findViewById(R.id.topView)).getChildAt(0) instanceof AdView);
        content.onBackPressed();
        assertTrue(content.isFinishing());
    }

    @Test
    public void stepIsKeptForANewManagerAndEmptyBeforeAnyIsSaved() {
        Context app = RuntimeEnvironment.getApplication();
        // Fresh managers for the read, the save and the reread show that the value outlives the
        // object; each test's new application starts with nothing saved.
        assertEquals("", new SessionManager(app).getSession());
        new SessionManager(app).setSession("Part 2");
        assertEquals("Part 2", new SessionManager(app).getSession());
    }
}
