package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK's listener for the end of initialising. */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
