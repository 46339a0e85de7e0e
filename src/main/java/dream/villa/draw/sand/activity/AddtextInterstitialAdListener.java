/*
 * Listens to the text screen's interstitial ad; a loaded ad is not shown from here, and a failed
 * load only reaches the base listener.
 */
package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

class AddtextInterstitialAdListener extends AdListener {
    final AddtextActivity activity;

    AddtextInterstitialAdListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
