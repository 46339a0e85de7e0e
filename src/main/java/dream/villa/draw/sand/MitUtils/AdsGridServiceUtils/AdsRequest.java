/*
 * Defines the POST request that fetches the ad list, sending a URL-encoded form with the
 * activity's package name and a fixed ad type value.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsRequest extends StringRequest {

    final GridAdsLoader owner;

    AdsRequest(final GridAdsLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = loader;
    }


    @Override
    public String getBodyContentType() {
        return AdConstants.CONTENT_TYPE_FORM;
    }

    /**
     * Volley calls this when encoding the body, and the package name is read from the loader's
     * activity at that moment.
     */
    @Override protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.PARAM_PACKAGE_NAME, owner.activity.getPackageName() );
        params.put(AdConstants.PARAM_AD_TYPE,AdConstants.AD_TYPE_3);
        return params;
    }

}
