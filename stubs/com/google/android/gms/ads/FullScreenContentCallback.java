/*
 * The SDK also reports clicks, impressions and show failures, which are absent here.
 */
package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's full-screen content callback: shown, then dismissed. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
