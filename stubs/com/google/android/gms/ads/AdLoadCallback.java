/*
 * Both methods are abstract here, while the SDK gives them empty defaults.
 */
package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad load callback: failed with an error, or loaded an ad. */
public abstract class AdLoadCallback<AdT> {

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(AdT ad);
}
