/*
 * Shows the sand screen's interstitial as soon as it loads by calling back into the activity; a
 * failed load only reaches the base listener.
 */
package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

class SandInterstitialAdListener extends AdListener {
    final SandActivity activity;

    SandInterstitialAdListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onAdLoaded() {
        this.activity.showInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
