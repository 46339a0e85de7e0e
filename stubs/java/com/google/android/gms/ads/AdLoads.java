/*
 * Part of the ad SDK stand-in (stubs/): with no ad network, every load is answered later on the
 * main thread with a no-fill failure, so that a listener set just after loadAd still hears it.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoads {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdLoads() {
    }

    interface ListenerSource {
        AdListener listener();
    }

    static void answerNoFill(final ListenerSource source) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
