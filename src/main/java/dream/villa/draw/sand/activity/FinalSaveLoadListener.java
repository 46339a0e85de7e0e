/*
 * Ad callback that asks FinalSaveActivity to show its interstitial as soon as the ad has loaded; a
 * failed load only calls the base class, so nothing is shown.
 */
package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

class FinalSaveLoadListener extends AdListener {
    final FinalSaveActivity activity;

    FinalSaveLoadListener(FinalSaveActivity finalSaveActivity) {
        this.activity = finalSaveActivity;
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
