package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad. No ad network is reached: a load hands a
 * plain ad to the callback when the unit id has the form of a real one, else a load error.
 * Showing only reports to the content callback that the ad was shown, then dismissed.
 */
public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(unitId, callback, new InterstitialAd());
    }

    protected static <AdT> void load(String unitId, AdLoadCallback<AdT> callback, AdT ad) {
        // Decides by prefix alone, with no network, while the SDK loads over the network and calls
        // back later.
        if (unitId.startsWith("ca-app-pub-")) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + unitId));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /**
     * Both callbacks run at once on the caller's thread, while the SDK first displays the ad
     * full-screen.
     */
    public void show(Activity activity) {
        Log.i("Ads", "Ad shown on " + activity.getLocalClassName());
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
