/*
 * POST request for the download count update, sent as a URL-encoded form whose only field is the
 * activity's package name under packagename.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest {

    final GridAdsLoader owner;

    DownloadCountRequest(final GridAdsLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = loader;
    }


    @Override
    public String getBodyContentType() {
        return AdConstants.CONTENT_TYPE_FORM;
    }

    /**
     * Unlike AdsRequest, no ad type is sent; the map is rebuilt each time Volley asks for the
     * body.
     */
    @Override protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String,String>();
        params.put(AdConstants.PARAM_PACKAGE_NAME, owner.activity.getPackageName() );
        return params;
    }

}
