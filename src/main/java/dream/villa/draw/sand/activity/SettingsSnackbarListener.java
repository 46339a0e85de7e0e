/*
 * Builds the details-settings intent from a package Uri, e.g. "package:a.b" for a package named
 * a.b.
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * SETTING action of the permission snackbar: opens this app's details page in the system
 * settings, where storage access can be granted.
 */
class SettingsSnackbarListener implements View.OnClickListener {
    final RuntimePermissionsActivity activity;

    SettingsSnackbarListener(RuntimePermissionsActivity runtimePermissionsActivity) {
        this.activity = runtimePermissionsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.activity.getPackageName(), null));
        // Started from the activity itself, so the settings screen opens on top of it and Back
        // returns here.
        this.activity.startActivity(intent);
    }
}
