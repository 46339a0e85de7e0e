/*
 * Passes the raw body of the ad list response to the loader's parseAds, which parses it and
 * delivers ads.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsResponseListener implements Response.Listener<String> {

    final GridAdsLoader owner;

    AdsResponseListener(final GridAdsLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onResponse(String response) {

        owner.parseAds(response);
    }
}
