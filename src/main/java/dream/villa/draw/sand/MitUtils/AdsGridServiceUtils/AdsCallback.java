/*
 * Single-method interface; an implementation receives the whole list in one call.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Receives the ad list once GridAdsLoader has parsed a successful, non-empty answer.
 */
public interface AdsCallback {

    void onAdsLoaded(ArrayList<GridAd> ads);
}
