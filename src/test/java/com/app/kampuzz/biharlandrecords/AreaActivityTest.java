/*
 * Drives the area screen the way a user would. It types a value, picks the two units in the
 * spinners, presses the button and reads the result line, and it opens the share and rate items
 * from the toolbar menu. It also checks that the navigation button closes the screen and that the
 * banner ad is added on setup and removed on destroy.
 */
package com.app.kampuzz.biharlandrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {
    /**
     * Expected text of the shared link, and the page rate falls back to when no app handles the
     * market URI.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.app.example.biharlandrecords&hl=en";

    private ActivityController<AreaActivity> controller;
    private AreaActivity activity;
    private TextView result;

    /**
     * Runs before each test, so every test starts on a new, fully set-up screen.
     */
    @Before
    public void open() {
        controller = Host.open(AreaActivity.class);
        activity = controller.get();
        result = activity.findViewById(R.id.text);
    }

    /**
     * Sets the value first, then both units, then clicks, so the click reads the complete input.
     */
    private void convert(String value, String from, String to) {
        ((EditText) activity.findViewById(R.id.edit)).setText(value);
        select(R.id.spinner, from);
        select(R.id.spinner1, to);
        activity.findViewById(R.id.button).performClick();
    }

    /**
     * Finds the item by its text; if none matches, the spinner keeps its current selection, and if
     * two match, the later one wins.
     */
    private void select(int spinnerId, String unit) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(unit)) {
                spinner.setSelection(i);
            }
        }
    }

    private void clickMenuItem(int id) {
        // Runs pending main-looper work first, so the toolbar menu has its items before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no item with this id exists, so a missing
        // item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    @Test
    public void convertShowsTheResultLineAndKeepsItOnBadInput() {
        convert("2", "Hectares", "Acres");
        // 2 hectares times about 2.47105 acres per hectare gives 4.9421; the input shows as the
        // double 2.0.
        assertEquals("2.0 Hectare =4.9421 Acre", result.getText().toString());

        convert("", "Hectares", "Acres");
        assertEquals("Please enter the value", ShadowToast.getTextOfLatestToast());
        // Non-numeric input, and the "Select" placeholder in the next call, must both leave the
        // result line unchanged, as checked below.
        convert("abc", "Square Feet", "Square Yards");
        convert("5", "Select", "Acres");
        assertEquals("2.0 Hectare =4.9421 Acre", result.getText().toString());
    }

    @Test
    public void shareOpensAChooserForThePlainTextStoreLink() {
        clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateTriesItsFirstUriThenTheStorePageThenShowsAToast() {
        // With nothing checking whether a handler exists, the first attempt starts the market URI
        // directly.
        clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.app.example.biharlandrecords",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // From now on, starting an intent that no activity resolves throws, so the market URI
        // fails and rate moves on to the store page, which the fake browser resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent storePage = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addResolveInfoForIntent(storePage, browser);
        clickMenuItem(R.id.rate);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        // With the browser removed, both attempts fail, so nothing is started and a toast appears
        // instead.
        packageManager.removeResolveInfosForIntent(storePage, "browser");
        clickMenuItem(R.id.rate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("could not open Android Market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationButtonFinishesTheScreen() {
        Host.clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLoadsWithTheScreenAndGoesWithIt() {
        AdView banner = activity.findViewById(R.id.ad_view);
        // AdView.loadAd adds exactly one child view, so a count of 1 shows an ad was requested
        // during setup.
        assertEquals(1, banner.getChildCount());
        // Goes through pause and resume before destroy; only destroy removes the child views,
        // giving a count of 0.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }
}
