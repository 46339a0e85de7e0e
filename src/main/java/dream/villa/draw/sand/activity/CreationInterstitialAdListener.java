/*
 * Holds the creation activity but overrides no callbacks, so every ad event gets the base
 * AdListener behavior.
 */
package dream.villa.draw.sand.activity;

import com.google.android.gms.ads.AdListener;

class CreationInterstitialAdListener extends AdListener {
    final CreationActivity activity;

    CreationInterstitialAdListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }
}
