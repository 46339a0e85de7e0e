/*
 * Static helper with no state; callers pass the activity that starts the store intent.
 */
package dream.villa.draw.sand.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a package's store listing: in the store app, or on the store's web page when no app
 * handles market: links.
 */
public class AppLinkUtils {

    public static void openApp(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This fallback is not caught, so if nothing handles https links either, the
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
