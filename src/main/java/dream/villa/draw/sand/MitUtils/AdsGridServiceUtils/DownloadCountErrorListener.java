/*
 * Error listener for the download count request that ignores failures, so nothing is logged or
 * retried.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {

    final GridAdsLoader owner;

    DownloadCountErrorListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
