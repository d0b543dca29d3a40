package com.studio.aone.mehndidesigns2019;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import d.b.b.b.a.a0.b_2;
import d.b.b.b.a.f_2;
import d.b.b.b.a.m;

/**
 * Registers itself for the application's activity lifecycle. On each activity start it shows the
 * app-open ad that has loaded, once, or else requests one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    private final Application application;
    private d.b.b.b.a.w.a appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd != null) {
            d.b.b.b.a.w.a ad = appOpenAd;
            appOpenAd = null;
            ad.d(activity);
        } else {
            d.b.b.b.a.w.a.a(application, adUnitId, new f_2(new f_2.a()), new b_2() {
                @Override
                public void a(m loadAdError) {
                    Log.i("ContentValues", loadAdError.b);
                }

                @Override
                public void b(Object loadedAd) {
                    appOpenAd = (d.b.b.b.a.w.a) loadedAd;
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
