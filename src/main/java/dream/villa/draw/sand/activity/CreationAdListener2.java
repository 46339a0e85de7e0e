package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner is GONE (8) on failure so it takes no space, and VISIBLE (0) once loaded.
 */
class CreationAdListener2 extends AdListener {
    final CreationActivity activity;

    CreationAdListener2(CreationActivity creationActivity) {
        this.activity = creationActivity;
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
