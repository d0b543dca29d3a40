/*
 * Robolectric tests of app start: the splash handing over to MainActivity, and the app-open ad
 * cycle that AppOpenManager runs on each activity start.
 */
package com.studio.aone.mehndidesigns2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashHandsOverToMainActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.splash));
        // Waits out the splash thread's sleep; the hand-over itself is posted to the main looper,
        // so idling it runs that step.
        splash.splashThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void activityStartRequestsAppOpenAdThenShowsTheLoadedOne() {
        // First start loads with the default id, whose failure is logged under ContentValues.
        Robolectric.buildActivity(FavActivity.class).setup();
        assertEquals("Invalid ad unit id: YOUR_APP_OPEN_AD_UNIT_ID",
                ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        String placeholder = AppOpenManager.adUnitId;
        // The finally restores the static field so later tests see the default id again.
        AppOpenManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        try {
            // Second start: the field is still null after the failed load, so this start loads and
            // stores an ad without showing anything.
            Robolectric.buildActivity(FavActivity.class).setup();
            assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
            // Third start finds the stored ad and shows it.
            Robolectric.buildActivity(FavActivity.class).setup();
            assertEquals("Ad shown on FavActivity", ShadowLog.getLogsForTag("Ads").get(0).msg);
            // Fourth start finds the field cleared, so it only loads again and the Ads log keeps
            // one entry.
            Robolectric.buildActivity(FavActivity.class).setup();
            assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        } finally {
            AppOpenManager.adUnitId = placeholder;
        }
    }
}
