/*
 * Collects strings shared by the ad requests: a script name appended to the service base URL, form
 * field names and values, and the body content type.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

public class AdConstants {

    public static final String GET_AD_SCRIPT = "getad.php";
    public static final String PARAM_PACKAGE_NAME = "packagename";
    public static final String PARAM_AD_TYPE = "adtype";

    public static final String AD_TYPE_3 = "3";
    public static final String AD_TYPE_4 = "4";
    public static final String PARAM_FROM_PACKAGE_NAME = "frompackagename";
    public static final String PARAM_CLICKED_PACKAGE_NAME = "clickedpackagename";
    /**
     * Both request classes return this from getBodyContentType, so their getParams maps go out as
     * a URL-encoded form.
     */
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";
}
