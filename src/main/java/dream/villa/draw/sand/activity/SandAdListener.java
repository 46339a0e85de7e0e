package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner is GONE (8) after a failed load so it takes no space, and VISIBLE (0) once loaded.
 */
class SandAdListener extends AdListener {
    final SandActivity activity;

    SandAdListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        this.activity.adView.setVisibility(8);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(0);
    }
}
