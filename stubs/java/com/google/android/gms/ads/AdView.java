/*
 * Stand-in for the ad SDK's banner view (stubs/): an empty View that layouts can hold. loadAd is
 * answered with no fill (see AdLoads); pause, resume and destroy have nothing to do.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements AdLoads.ListenerSource {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never checks ad size or unit ID, unlike the SDK, which throws when unset.
     */
    public void loadAd(AdRequest request) {
        AdLoads.answerNoFill(this);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
