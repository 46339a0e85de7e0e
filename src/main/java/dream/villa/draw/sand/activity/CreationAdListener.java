package dream.villa.draw.sand.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner is GONE on failure so it takes no space, and VISIBLE once loaded.
 */
class CreationAdListener extends AdListener {
    final CreationActivity activity;

    CreationAdListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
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
