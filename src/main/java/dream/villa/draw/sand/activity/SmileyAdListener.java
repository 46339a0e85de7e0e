package dream.villa.draw.sand.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner is GONE on failure so it takes no space, and VISIBLE once loaded.
 */
class SmileyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.mAdView.setVisibility(View.VISIBLE);
    }
}
