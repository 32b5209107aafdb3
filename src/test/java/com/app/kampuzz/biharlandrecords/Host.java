/*
 * Test helpers that open an activity through a launcher intent for this app's package and press a
 * toolbar's navigation button.
 */
package com.app.kampuzz.biharlandrecords;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens screens the way the launcher does, and clicks what a person would. */
class Host {

    /**
     * The same intent also serves StartTest's query, so its results are limited to this app's
     * launcher entries.
     */
    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = launcherIntent().setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        // setup() takes the screen through create, start and resume, so it is visible before the
        // test touches it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Clicks the toolbar's first ImageButton child, taken to be the navigation button; with no
     * such child, the test fails with an AssertionError.
     */
    static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }
}
