/*
 * Stand-in for the ad SDK's interstitial (stubs/): loadAd is answered with no fill (see AdLoads),
 * so isLoaded stays false and show has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd implements AdLoads.ListenerSource {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the ID; the SDK's loadAd throws unless an ID was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        AdLoads.answerNoFill(this);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    /** No ad ever arrives, so none is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
