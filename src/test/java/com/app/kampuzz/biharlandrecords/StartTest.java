/*
 * Checks the app's start-up. It asks the package manager for every launcher entry of this package
 * and opens each entry's class through Host. For each one it checks that the screen does not
 * finish right away and records its class name. The set of names must be exactly the area screen
 * and the web screen, so an extra or missing entry fails.
 */
package com.app.kampuzz.biharlandrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The app's start: what `mvn test -Dtest=StartTest` runs, as README.md says. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void eachLauncherEntryOpensItsScreenUnderAdmobApplication() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdmobApplication);
        Set<String> opened = new HashSet<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(Host.launcherIntent(), 0)) {
            // Loads the class named in the manifest; asSubclass throws if it is not an Activity.
            Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Host.open(screen).get();
            assertFalse(activity.isFinishing());
            System.out.println("opened " + entry.loadLabel(activity.getPackageManager()) + ": " + activity.getClass().getName());
            opened.add(activity.getClass().getName());
        }
        // Collecting into a set means an entry listed twice counts once; any other difference
        // fails the test.
        assertEquals(new HashSet<>(Arrays.asList(AreaActivity.class.getName(), AadhaarWeb.class.getName())), opened);
    }
}
