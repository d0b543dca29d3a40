/*
 * Runs off the main thread: it sleeps, then posts to the UI thread a step that starts MainActivity
 * and finishes the splash, so both happen there.
 */
package app.mehndi.designs.core;

import android.content.Intent;

import com.studio.aone.mehndidesigns2019.MainActivity;
import com.studio.aone.mehndidesigns2019.SplashActivity;

/**
 * Keeps the splash on screen for a short pause, then opens MainActivity and finishes the splash.
 */
public class SplashThread extends Thread {
    /**
     * Two seconds; AppStartTest joins this thread, so it waits this long too.
     */
    private static final long PAUSE_MILLIS = 2000;
    private final SplashActivity splashActivity;

    public SplashThread(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        try {
            sleep(PAUSE_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt ends the thread without opening MainActivity, leaving the splash on
            // screen.
            return;
        }
        splashActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
            }
        });
    }
}
