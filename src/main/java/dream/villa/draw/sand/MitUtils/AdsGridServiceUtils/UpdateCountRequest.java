/*
 * Volley string request that reports an app tap. The loader supplies the method, the url and the
 * listeners, and this subclass adds the form body built from the loader's state.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs this app's package and the clicked one, form-encoded, to updatecount.php.
 */
class UpdateCountRequest extends StringRequest {

    final GridAdsLoader owner;

    UpdateCountRequest(final GridAdsLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = loader;
    }


    @Override
    public String getBodyContentType() {
        return AdConstants.CONTENT_TYPE_FORM;
    }

    /**
     * The clicked package is the one updateClickCount stored in owner.clickedPackage.
     */
    @Override protected Map<String, String> getParams() {
        // Volley reads these params when it encodes the body, so clickedPackage is taken at send
        // time, not when the request was created.
        Map<String, String> params = new HashMap<String,String>();
        params.put(AdConstants.PARAM_FROM_PACKAGE_NAME, owner.activity.getPackageName() );
        params.put(AdConstants.PARAM_CLICKED_PACKAGE_NAME, owner.clickedPackage );
        return params;
    }

}
