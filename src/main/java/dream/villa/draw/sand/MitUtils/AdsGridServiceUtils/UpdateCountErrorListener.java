/*
 * Error listener for the click count request that ignores every failure, leaving countResponse at
 * its previous value.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {

    final GridAdsLoader owner;

    UpdateCountErrorListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
