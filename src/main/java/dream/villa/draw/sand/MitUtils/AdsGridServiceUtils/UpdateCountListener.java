/*
 * Stores the click count response body in countResponse, the same field the download count
 * listener writes.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountListener implements Response.Listener<String> {

    final GridAdsLoader owner;

    UpdateCountListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onResponse(String response) {

        owner.countResponse = response;
    }
}
