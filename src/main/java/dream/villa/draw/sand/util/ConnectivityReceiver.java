/*
 * Static entry point that builds a new AppHelper on the app-wide instance for each call.
 */
package dream.villa.draw.sand.util;

import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Answers whether the device has a connected network, from ConnectivityManager's active network.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        return new AppHelper(AppController.getInstance()).isOnline();
    }
}
