/*
 * Stand-in for the ad SDK's interstitial (stubs/): loadAd is answered with no fill (see AdLoads),
 * so isLoaded stays false and show has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd implements AdLoads.ListenerSource {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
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

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }
}
