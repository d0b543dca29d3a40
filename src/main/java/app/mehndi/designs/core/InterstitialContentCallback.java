/*
 * Turns the dismissal of a shown interstitial into a failed load on the callback it keeps, so
 * whatever that callback does on failure also runs once the ad closes.
 */
package app.mehndi.designs.core;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Attached to a loaded interstitial. Once the ad has been shown and closed, the ad is used up:
 * the load callback it was built with gets a load error, which clears MainActivity's ad, so the
 * next tile opens the grid directly.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {
    /**
     * The callback whose failure path runs on dismissal, one time per shown ad.
     */
    private final InterstitialAdLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only dismissal is overridden, so other full-screen events keep the superclass behaviour
        // and leave the ad in place.
        loadCallback.onAdFailedToLoad(new LoadAdError("The interstitial ad was shown and dismissed."));
    }
}
