/*
 * Robolectric tests for a two-screen app: the launcher activity reads a typed address, and
 * clicking a card or the image finishes it and starts the browser activity with a "Value" extra.
 * The browser activity loads that value into its WebView. tap drives the first screen and returns
 * the started Intent. browser feeds that Intent to a freshly set-up browser activity, so each test
 * builds both screens from scratch.
 */
package com.lanrelix.myapplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Starts the launcher activity, types an address, taps view id and returns the Intent it started. */
    private Intent tap(int id, String typed) {
        // Asking the package manager for the launch intent also checks that the manifest names
        // MainActivity as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lanrelix.myapplication");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.edt.setText(typed);
        main.findViewById(id).performClick();
        // Every click must finish the first screen before handing over, so one tap leaves only the
        // browser running.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Main2Activity browser(int id, String typed) {
        // setup() runs create, start and resume, so the WebView and its clients are configured
        // before a test inspects them.
        return Robolectric.buildActivity(Main2Activity.class, tap(id, typed)).setup().get();
    }

    @Test
    public void cardsOpenTheirSites() {
        int[] ids = {R.id.gm, R.id.go, R.id.adm, R.id.fb};
        String[] hosts = {"gmail.com", "google.com", "admob.com", "facebook.com"};
        // Cards ignore the typed "x.org" and each sends its own fixed host; for example, R.id.adm
        // yields "admob.com".
        for (int i = 0; i < ids.length; i++) assertEquals(hosts[i], tap(ids[i], "x.org").getStringExtra("Value"));
    }

    @Test
    public void imageOpensTypedAddress() {
        // The image passes the typed text through unchanged, without adding a scheme.
        assertEquals("example.com/a", tap(R.id.imageView, "example.com/a").getStringExtra("Value"));
        Main2Activity b = browser(R.id.imageView, "https://example.com/a");
        assertEquals("https://example.com/a", shadowOf(b.wv1).getLastLoadedUrl());
    }

    @Test
    public void browserLoadsHandedHostOverHttps() {
        Main2Activity b = browser(R.id.go, "");
        assertEquals("https://google.com", shadowOf(b.wv1).getLastLoadedUrl());
        assertTrue(b.wv1.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void progressShowsUntilDoneAndLinksStayInWebView() {
        Main2Activity b = browser(R.id.gm, "");
        ShadowWebView sw = shadowOf(b.wv1);
        sw.getWebChromeClient().onProgressChanged(b.wv1, 40);
        assertEquals(View.VISIBLE, b.prg.getVisibility());
        assertEquals(40, b.prg.getProgress());
        sw.getWebChromeClient().onProgressChanged(b.wv1, 100);
        assertEquals(View.GONE, b.prg.getVisibility());
        // A lower progress value of 10 after completion must not show the bar again, as the check
        // on the last line confirms.
        sw.getWebChromeClient().onProgressChanged(b.wv1, 10);
        // Returning true while loading the URL into the same WebView keeps navigation inside the
        // app.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(b.wv1, "https://mail.google.com/"));
        assertEquals("https://mail.google.com/", sw.getLastLoadedUrl());
        assertEquals(View.GONE, b.prg.getVisibility());
    }

    @Test
    public void backWalksHistoryThenReturnsToStart() {
        Main2Activity b = browser(R.id.fb, "");
        // Two history entries let the first back press step back within the WebView instead of
        // leaving.
        shadowOf(b.wv1).pushEntryToHistory("https://facebook.com");
        shadowOf(b.wv1).pushEntryToHistory("https://facebook.com/page");
        assertTrue(b.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(1, shadowOf(b.wv1).getGoBackInvocations());
        assertFalse(b.isFinishing());
        // The second press finds no earlier entry, so it finishes the browser and starts the
        // launcher screen again.
        assertTrue(b.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(b.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }
}
