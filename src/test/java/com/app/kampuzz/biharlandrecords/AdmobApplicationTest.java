/*
 * Checks the application's interstitial ad. After loadAd and then requestAd, isAdLoaded is true.
 * showAd sets it back to false, so each load is good for one showing.
 */
package com.app.kampuzz.biharlandrecords;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdmobApplicationTest {

    @Test
    public void interstitialIsLoadedOnRequestAndUsedUpWhenShown() {
        // The cast works only if the manifest names AdmobApplication as the application, which
        // StartTest also checks.
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        app.loadAd();
        app.requestAd();
        assertTrue(app.isAdLoaded());
        app.showAd();
        assertFalse(app.isAdLoaded());
    }
}
