/*
 * Stores the raw body of the download count response in the loader's countResponse, without
 * parsing or checking it.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountListener implements Response.Listener<String> {

    final GridAdsLoader owner;

    DownloadCountListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onResponse(String response) {

        owner.countResponse = response;
    }
}
