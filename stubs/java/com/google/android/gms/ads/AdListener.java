/*
 * Stand-in for the ad SDK's AdListener (stubs/): there is no ad network here. Only the callbacks
 * that the app overrides exist; both do nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
