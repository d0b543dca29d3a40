/*
 * Runs a Robolectric launch end to end. The splash activity is built and set up, and its thread is
 * joined. Queued main-looper work is then run, and the intent the splash started opens
 * MainActivity, whose title and tile labels are printed.
 */
package com.studio.aone.mehndidesigns2019;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would (MyApplication, then the launcher SplashActivity), lets
 * SplashThread hand over and prints the home screen. Not in the default test run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash thread to end before draining the looper; draining first could miss
        // work the thread has yet to post.
        splash.splashThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Title: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        LinearLayout tiles = home.findViewById(R.id.lin_lay1);
        // Only one of the two tile layouts is read: the first if it is visible, otherwise the
        // second.
        if (tiles.getVisibility() != View.VISIBLE) tiles = home.findViewById(R.id.lin_lay2);
        for (Button tile : MainActivityTest.tiles(tiles, new ArrayList<>())) {
            System.out.println("Tile: " + tile.getText());
        }
    }
}
