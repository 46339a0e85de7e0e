/*
 * Click listener holding the main activity, which serves both as the context that starts the store
 * intent and as the source of the package name.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

import dream.villa.draw.sand.MitUtils.AppLinkUtils;

/**
 * Opens this app's own store listing, where the user can rate it.
 */
class MainRateClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainRateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        AppLinkUtils.openApp(this.activity, this.activity.getPackageName());
    }
}
