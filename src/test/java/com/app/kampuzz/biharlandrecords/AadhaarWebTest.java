/*
 * Checks the web screen: opening it loads its pageUrl into the WebView with JavaScript on and a
 * progress dialog up, and finishing that page dismisses the dialog. The test then calls the
 * WebView's client directly: a web link opens in the same view, and a market: link goes to another
 * app as an ACTION_VIEW intent. A second test checks that the toolbar's navigation button closes
 * the screen.
 */
package com.app.kampuzz.biharlandrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AadhaarWebTest {

    @Test
    public void loadsPageUrlWithADialogUntilFinishedAndFollowsLinksInPlace() {
        AadhaarWeb activity = Host.open(AadhaarWeb.class).get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(activity.pageUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The client comes from the shadow WebView, so the test can fire page and link callbacks
        // itself.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, activity.pageUrl);
        assertFalse(dialog.isShowing());

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/next"));
        assertEquals("https://example.org/next", shadowOf(webView).getLastLoadedUrl());

        // The last loaded URL stays at the earlier page, so the market link was never loaded into
        // the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example.aadhaarcard"));
        assertEquals("https://example.org/next", shadowOf(webView).getLastLoadedUrl());
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("market://details?id=com.example.aadhaarcard", app.getDataString());
    }

    @Test
    public void navigationButtonFinishesTheScreen() {
        AadhaarWeb activity = Host.open(AadhaarWeb.class).get();
        Host.clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }
}
