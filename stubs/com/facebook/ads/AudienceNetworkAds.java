/*
 * The context is ignored, while the real SDK starts its setup here.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK, which no registry here serves: initialising does nothing. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
