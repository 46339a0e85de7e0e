/*
 * Listens to the sticker screen's interstitial; loading does not show it, so it appears only when
 * SmileyActivity.showInterstitial finds it loaded.
 */
package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

class SmileyInterstitialAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyInterstitialAdListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
