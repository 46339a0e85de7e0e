/*
 * On a click, asks the text screen to show its interstitial ad and then finishes that screen, in
 * that order.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class AddtextCloseListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextCloseListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showInterstitialAd();
        this.activity.finish();
    }
}
