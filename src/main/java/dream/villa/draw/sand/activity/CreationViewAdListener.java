/*
 * Listener bound to one viewer; it toggles that viewer's adContainer from the ad callbacks.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the ad container only after an ad loads and hides it on failure, so no empty space is
 * left.
 */
class CreationViewAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the container takes no room in the layout.
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
