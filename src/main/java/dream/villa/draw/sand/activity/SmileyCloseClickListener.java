/*
 * Handles the toolbar's back arrow: it offers the interstitial, then finishes without setting a
 * result, so the calling screen sees RESULT_CANCELED.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class SmileyCloseClickListener implements View.OnClickListener {
    final SmileyActivity activity;

    SmileyCloseClickListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showInterstitial();
        this.activity.finish();
    }
}
