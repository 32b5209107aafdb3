// Stand-in for Google Mobile Ads, which the registries here do not serve; see README.md.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** With no ad server here there is nothing to set up. */
    public static void initialize(Context context, String applicationCode) {
    }
}
