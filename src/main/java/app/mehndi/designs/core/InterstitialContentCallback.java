package app.mehndi.designs.core;

import d.b.b.b.a.a0.b_2;
import d.b.b.b.a.k;
import d.b.b.b.a.m;

/**
 * Attached to a loaded interstitial. Once the ad has been shown and closed, the ad is used up:
 * the load callback it was built with gets a load error, which clears MainActivity's ad, so the
 * next tile opens the grid directly.
 */
public class InterstitialContentCallback extends k {
    private final b_2 loadCallback;

    public InterstitialContentCallback(b_2 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void b() {
        loadCallback.a(new m("The interstitial ad was shown and dismissed."));
    }
}
