/*
 * Ad callback for FinalSaveActivity's banner: it shows the banner once an ad loads and sets it to
 * GONE on failure, so a failed banner takes no layout space.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinalSaveAdListener extends AdListener {
    final FinalSaveActivity activity;

    FinalSaveAdListener(FinalSaveActivity finalSaveActivity) {
        this.activity = finalSaveActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
