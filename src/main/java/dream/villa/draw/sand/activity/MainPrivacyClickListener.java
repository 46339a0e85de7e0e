/*
 * Opens the privacy page URL from the string resources in a viewing app, but only when the helper
 * reports the device online.
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dream.villa.draw.sand.R;

class MainPrivacyClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainPrivacyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // When offline the click does nothing, and no message is shown.
        if (this.activity.appHelper.isOnline()) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.privacy_url)));
            this.activity.startActivity(i);
        }
    }
}
