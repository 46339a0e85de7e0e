package dream.villa.draw.sand.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner is GONE after a failed load so it takes no space, and VISIBLE once loaded.
 */
class SandAdListener extends AdListener {
    final SandActivity activity;

    SandAdListener(SandActivity sandActivity) {
        this.activity = sandActivity;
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
