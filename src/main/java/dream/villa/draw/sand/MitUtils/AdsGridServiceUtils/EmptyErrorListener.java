/*
 * Error listener tied to an AdsServiceClient that ignores every failure, leaving the client's
 * response field as it was.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyErrorListener implements Response.ErrorListener {

    final AdsServiceClient owner;

    EmptyErrorListener(final AdsServiceClient client) {
        this.owner = client;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
