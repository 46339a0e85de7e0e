/*
 * Logs a failed ad list request under the tag "Error Grid Ads"; the loader is untouched, so
 * parseAds and deliverAds never run.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {

    final GridAdsLoader owner;

    AdsErrorListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("Error Grid Ads","==>"+error.getMessage());
    }
}
