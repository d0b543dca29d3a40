/*
 * Constructing it registers the instance for every activity in the application. Only
 * onActivityStarted acts: a start with no stored ad requests one, and the load callback stores it;
 * the next start takes that ad, clears the field, and shows it, so each ad is shown once and the
 * start after that loads again. The id comes from the static adUnitId, which tests swap; load
 * failures are only logged.
 */
package com.studio.aone.mehndidesigns2019;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Registers itself for the application's activity lifecycle. On each activity start it shows the
 * app-open ad that has loaded, once, or else requests one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    private final Application application;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        // Each manager built registers itself, so two managers would both react to every start.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null) {
            AppOpenAd ad = appOpenAd;
            // Cleared before show, so a later start requests a fresh ad instead of showing this
            // one again.
            appOpenAd = null;
            ad.show(activity);
        } else {
            AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The field stays null, so the next activity start retries the load.
                    Log.i("ContentValues", loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
