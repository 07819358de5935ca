/*
 * Finds the launcher activity through the package manager, builds it by reflection, and looks view
 * ids up by name at run time. Because of this it imports no R class and works unchanged in any
 * app's package. For each tap it reads the intent the grid started, launches that page, prints its
 * WebView load, then presses Back on it. Each page is built only from the recorded intent, so
 * nothing opens unless the grid called startActivity.
 */
package com.f02;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app of the module it runs in as a user would: launches the launcher activity that its
 * manifest names, taps each grid position given as -Dtap=0,3, presses Back on each page that opened,
 * and prints what the screen shows. The README's start commands run it; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Needs a launcher activity declared in the manifest Robolectric loads; without one,
        // launch fails on a null intent.
        Activity main = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        GridView grid = main.findViewById(id(main, "gridView"));
        ListAdapter cells = grid.getAdapter();
        for (int i = 0; i < cells.getCount(); i++)
            System.out.println("grid " + i + ": " + cells.getItem(i));
        // With no property, "".split(",") yields one empty string, which is skipped. Spaces around
        // the numbers are trimmed, and a value that is not a number throws NumberFormatException,
        // which ends the run.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty())
                continue;
            int position = Integer.parseInt(tap.trim());
            System.out.println("tap " + position);
            // An out-of-range position, say 9 with eight cells, is printed but not clicked, so the
            // next check reports nothing opened. The click passes a real cell view and its item
            // id.
            if (position >= 0 && position < cells.getCount())
                grid.performItemClick(cells.getView(position, null, grid), position, cells.getItemId(position));
            // Each call removes the intent it returns, so every tap sees only what it started
            // itself.
            Intent page = shadowOf(main).getNextStartedActivity();
            if (page == null) {
                System.out.println("  nothing opened");
                continue;
            }
            Activity content = launch(page);
            // getShortClassName prints the class relative to the package, starting with a dot.
            System.out.println("  opened " + page.getComponent().getShortClassName() + " id="
                    + page.getIntExtra("id", -1) + " title=" + page.getStringExtra("title"));
            WebView web = content.findViewById(id(content, "contentweb"));
            ShadowWebView.LoadDataWithBaseURL load = shadowOf(web).getLastLoadDataWithBaseURL();
            System.out.println(load == null ? "  WebView blank"
                    : "  base URL: " + load.baseUrl + "\n  HTML: " + load.data);
            content.onBackPressed();
            System.out.println("  Back closed the page: " + content.isFinishing());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The page's class comes from the intent's component, and forName throws
        // ClassNotFoundException if that class is not on the classpath. The cast is unchecked
        // because forName returns Class<?>.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
