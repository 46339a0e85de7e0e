/*
 * Base activity that checks for runtime permissions, requests the missing ones, and reports the
 * outcome through onPermissionGranted or onPermissionDenied with the request code used.
 * requestPermissionsIfNeeded calls onPermissionGranted directly when nothing is missing. Otherwise
 * the answer to the system dialog reaches onRequestPermissionsResult, which also shows a Snackbar
 * with a settings action on refusal. Both helpers ask for external storage read and write and
 * differ only in request code.
 */
package dream.villa.draw.sand.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import dream.villa.draw.sand.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    /**
     * Request codes let subclasses tell which request a callback answers; FinalSaveActivity saves
     * only on STORAGE_REQUEST_CODE.
     */
    public static final int STORAGE_REQUEST_CODE = 100;
    public static final int SETUP_REQUEST_CODE = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionDenied(int requestCode);

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int allGranted = 0;
        for (int grantResult : grantResults) {
            allGranted += grantResult;
        }

        if (grantResults.length > 0 && allGranted == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else {
            try {
                // Any failure while building or showing the Snackbar is printed, and
                // onPermissionDenied still runs afterwards.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        getString(R.string.runtime_permission_msg),
                        Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new SettingsSnackbarListener(this))
                        .setActionTextColor(Color.RED);
                View snackBarView = snackbar.getView();
                TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);
                snackbar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onPermissionDenied(requestCode);
        }
    }

    /**
     * Only permissions not yet held are requested; if none are missing, the grant callback runs
     * synchronously inside this call.
     */
    public void requestPermissionsIfNeeded(String[] requestedPermissions, int permissionRequestCode) {

        String[] permissionsToRequest = filterDeniedPermissions(requestedPermissions);

        if (permissionsToRequest.length == 0) {
            onPermissionGranted(permissionRequestCode);
            return;
        }

        // Summing checkSelfPermission over the missing permissions gives a negative total, such as
        // -2 for two of them, so the system request is made.
        int deniedPermissionsCount = 0;
        boolean shouldProvideRationale = false;
        for (String permission : permissionsToRequest) {
            deniedPermissionsCount += ContextCompat.checkSelfPermission(this, permission);
            shouldProvideRationale = shouldProvideRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }


        if (deniedPermissionsCount != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissionsToRequest, permissionRequestCode);
        } else {
            onPermissionGranted(permissionRequestCode);
        }
    }
    /**
     * Returns the permissions not currently granted, in their given order; an empty array means
     * all are held.
     */
    public String[] filterDeniedPermissions(String[] permissions) {
        List<String> permissionsToRequest = new ArrayList<>();
        for (int index = 0; index < permissions.length; index++) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[index]);
            }
        }
        return permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
    }

    public void requestStoragePermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(permissions, STORAGE_REQUEST_CODE);
    }

    /**
     * Asks for the same permissions as requestStoragePermission, but under SETUP_REQUEST_CODE, as
     * MainActivity does at startup.
     */
    public void requestStorageAccess() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(permissions, SETUP_REQUEST_CODE);
    }
}
