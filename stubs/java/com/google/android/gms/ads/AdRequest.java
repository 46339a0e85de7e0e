/*
 * Stand-in for the ad SDK's AdRequest (stubs/): an empty request, built as the app builds it.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The SDK's "no fill" answer, which every load gets here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
