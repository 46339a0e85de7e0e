/*
 * Stores the raw response body in the client's response field without parsing it.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ConfigListener implements Response.Listener<String> {

    final AdsServiceClient owner;

    ConfigListener(final AdsServiceClient client) {
        this.owner = client;
    }

    @Override
    public void onResponse(String response) {

        owner.response = response;
    }
}
