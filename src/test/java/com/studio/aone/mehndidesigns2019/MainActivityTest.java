/*
 * Robolectric tests of MainActivity: tiles per orientation, the interstitial shown ahead of the
 * category grid, share, the launch-counting rate prompt kept in the apprater preferences, the
 * drawer's Rate, privacy and disclaimer items, and the exit confirmation. Helpers seed
 * preferences, find buttons and dialogs, and run the drawer's animation to its end;
 * SampleActivityTest reuses endButton and settle. Preferences and MainActivity's statics persist
 * between launches within a test, so each launch sees what earlier ones left.
 */
package com.studio.aone.mehndidesigns2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.mehndi.designs.core.InterstitialContentCallback;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Milliseconds in a day; launchAfter multiplies it by days to backdate the first launch.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String STORE_PAGE = "market://details?id=com.studio.aone.mehndidesigns2019";

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the name must match the file MainActivity keeps launch_count,
        // date_firstlaunch and dontshowagain in.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A launch after the given launches, the first of them the given days ago. */
    private static MainActivity launchAfter(long launches, long days) {
        // clear drops dontshowagain too, so each call starts a fresh history; commit is
        // synchronous, so the launch reads these values. For example launchAfter(2, 3) stores
        // count 2 and a first launch three days back, and the launch raises the count to 3.
        prefs().edit().clear().putLong("launch_count", launches)
                .putLong("date_firstlaunch", System.currentTimeMillis() - days * DAY).commit();
        return launch();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        // Null when the dialog has no title view, so a title check fails by comparison instead of
        // throwing.
        return title == null ? null : title.getText().toString();
    }

    private static void click(DialogInterface dialog, int which) {
        // Two dialog classes are in play: the launch prompt and exit dialog are AppCompat dialogs,
        // while the drawer's Rate and disclaimer are platform dialogs.
        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        // Idling lets work the click posted, such as the listener call and dismissal, finish
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Button> tiles(ViewGroup group, List<Button> found) {
        // Depth-first in child order, so an index such as get(2) means the third button in layout
        // order.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) found.add((Button) child);
            else if (child instanceof ViewGroup) tiles((ViewGroup) child, found);
        }
        return found;
    }

    private static void select(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Selecting an item may close the drawer with an animation; settling finishes it so
        // isDrawerOpen gives the final state.
        settle(drawer(activity));
    }

    /** The image button that the activity puts at its toolbar's end. */
    static View endButton(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The end button is told from the navigation button by its Toolbar layout gravity;
            // null if none matches.
            if (child instanceof ImageButton && ((Toolbar.LayoutParams) child.getLayoutParams()).gravity == Gravity.END) {
                return child;
            }
        }
        return null;
    }

    /** Runs the drawer's slide to its end, as the frames after a second would. */
    static void settle(DrawerLayout drawer) {
        // Advancing the clock a second lets the drawer's scroller reach its end, computeScroll
        // applies that position, and the last idle runs what it posts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void homeScreenShowsToolbarAndTilesForPortrait() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Mehndi Designs", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertNotNull(((ImageButton) endButton(activity)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_lay1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_lay2).getVisibility());
        // Both layouts are built with eight tiles each; orientation only chooses which one is
        // visible.
        assertEquals(8, tiles(activity.findViewById(R.id.lin_lay1), new ArrayList<>()).size());
        assertEquals(8, tiles(activity.findViewById(R.id.lin_lay2), new ArrayList<>()).size());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHidesFirstLayout() {
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.lin_lay1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_lay2).getVisibility());
    }

    @Test
    public void tileOpensCategoryWhileNoAdIsLoaded() {
        MainActivity activity = launch();
        assertNull(activity.mInterstitialAd);
        // With no ad loaded, the interstitial request made at start failed and logged the default
        // id under ContentValues.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").get(0).msg.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"));
        // The third tile of lin_lay1 sets the statics SampleActivity reads: category 3, counted
        // from 1, and its title.
        tiles(activity.findViewById(R.id.lin_lay1), new ArrayList<>()).get(2).performClick();
        assertEquals(3, MainActivity.categoryIndex);
        assertEquals("Arm Designs", MainActivity.categoryTitle);
        assertEquals(SampleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedInterstitialIsShownOnceInsteadOfTheGrid() {
        final MainActivity activity = launch();
        // The callback stores the ad and attaches InterstitialContentCallback built with this same
        // callback, so dismissal runs onAdFailedToLoad and clears the field.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                activity.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                activity.mInterstitialAd = interstitialAd;
                activity.mInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            }
        });
        assertNotNull(activity.mInterstitialAd);
        Button tile = tiles(activity.findViewById(R.id.lin_lay1), new ArrayList<>()).get(0);
        tile.performClick();
        // With an ad loaded the tile shows it instead of starting SampleActivity; by the time the
        // click returns the ad was shown once and its dismissal cleared the field.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertNull(activity.mInterstitialAd);
        // Second click finds no ad and opens the grid.
        tile.performClick();
        assertEquals(SampleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Toolbar and drawer share must build the same chooser: a text/plain ACTION_SEND with a
     * subject and a text ending in the app's store address.
     */
    private static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Mehndi Designs App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://play.google.com/store/apps/details?id=com.studio.aone.mehndidesigns2019"));
    }

    @Test
    public void shareFromToolbarAndDrawer() {
        MainActivity activity = launch();
        endButton(activity).performClick();
        assertShareChooser(shadowOf(activity).getNextStartedActivity());
        drawer(activity).openDrawer(Gravity.START, false);
        select(activity, R.id.nav_share);
        assertShareChooser(shadowOf(activity).getNextStartedActivity());
        // Choosing a drawer item also closes the drawer.
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
    }

    @Test
    public void ratePromptNeedsThreeLaunchesAndThreeDays() {
        launch();
        // First launch stores count 1 and the first-launch time.
        assertEquals(1, prefs().getLong("launch_count", 0));
        assertTrue(prefs().getLong("date_firstlaunch", 0) > 0);
        launch();
        // Count 2 on the same day: no prompt.
        assertNull(ShadowDialog.getLatestDialog());
        // Count becomes 3 but only two days have passed: no prompt.
        launchAfter(2, 2);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, prefs().getLong("launch_count", 0));
        // Four days have passed but the count only reaches 2: no prompt.
        launchAfter(1, 4);
        assertNull(ShadowDialog.getLatestDialog());
        // Count 3 after three days meets both thresholds, so the prompt shows.
        launchAfter(2, 3);
        assertEquals("Rate This App", title(dialog()));
    }

    @Test
    public void ratePromptButtons() {
        MainActivity activity = launchAfter(5, 4);
        // Neutral is Later: it closes without the flag or a store intent.
        click(dialog(), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog().isShowing());
        assertFalse(prefs().getBoolean("dontshowagain", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // launchAfter clears the flag, so each round prompts again.
        activity = launchAfter(5, 4);
        // Negative is No Thanks: flag set, no store intent.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().getBoolean("dontshowagain", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = launchAfter(5, 4);
        // Positive is Rate: flag set and the store page started.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("dontshowagain", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
    }

    @Test
    public void noCountingOncePromptIsStopped() {
        // With the flag set, a launch neither counts nor prompts, so the count stays at 5.
        prefs().edit().putBoolean("dontshowagain", true).putLong("launch_count", 5).commit();
        launch();
        assertEquals(5, prefs().getLong("launch_count", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerRateOpensStorePageAndLeavesPreferences() {
        MainActivity activity = launch();
        // Snapshot of all preferences as text; equality afterwards means the drawer's Rate writes
        // nothing, unlike the prompt's Rate.
        String before = prefs().getAll().toString();
        select(activity, R.id.nav_rate);
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate This App", shadowOf(rate).getTitle());
        // The negative button exists on this dialog but is hidden.
        assertEquals(View.GONE, rate.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(rate, DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(before, prefs().getAll().toString());
    }

    @Test
    public void privacyPolicyAndDisclaimer() {
        MainActivity activity = launch();
        select(activity, R.id.privacy_policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://drive.google.com/open?id=YOUR_PRIVACY_POLICY_FILE_ID", policy.getDataString());
        // assertEquals on the whole flag value, so adding any other flag fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, policy.getFlags());

        select(activity, R.id.disclaimer);
        android.app.AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Disclaimer", shadowOf(disclaimer).getTitle());
        assertTrue(shadowOf(disclaimer).getMessage().toString().startsWith("All media used in this app"));
    }

    @Test
    public void backAndDrawerExitAskBeforeLeaving() {
        MainActivity activity = launch();
        drawer(activity).openDrawer(Gravity.START, false);
        // First back with the drawer open only closes it and opens no dialog.
        activity.onBackPressed();
        settle(drawer(activity));
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        // Second back, with the drawer closed, asks before leaving.
        activity.onBackPressed();
        AlertDialog exit = dialog();
        assertEquals("Do you want to exit?",
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so only its buttons close it.
        assertFalse(shadowOf(exit).isCancelable());
        // Negative closes the dialog and keeps the activity running.
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        select(activity, R.id.nav_exit);
        // The drawer's Exit builds a new dialog rather than reusing the closed one.
        assertTrue(dialog() != exit && dialog().isShowing());
    }
}
