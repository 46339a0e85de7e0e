/*
 * Fetches an ad list from a service whose base URL comes from the native LoadMakSekure call,
 * parses it and hands it to an AdsCallback. When connected, the constructor starts loading. While
 * a SharedPreferences flag is still unset, loading also posts a download count and sets the flag,
 * then posts the ad list request. The response listener calls parseAds, which fills the list and
 * calls deliverAds; the callback is told only when success was 1 and at least one ad was parsed.
 * updateClickCount separately posts a click count for a package name kept in clickedPackage.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import dream.villa.draw.sand.MitUtils.LoadMakSekure;
import dream.villa.draw.sand.util.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GridAdsLoader {
    private static String PREFS_INSTALL_KEY = "install_pref";
    private LoadMakSekure loader;
    public AdsCallback callback;
    Activity activity;
    private ArrayList<GridAd> ads;
    /**
     * Set from the response's success field; deliverAds proceeds only when it is 1.
     */
    private int successFlag = 0;

    public void setCallback(AdsCallback callback) {
        this.callback = callback;
    }

    public GridAdsLoader(Activity activity) {
        this.activity = activity;
        loader = new LoadMakSekure(activity);
        // Field initializers run before the constructor body, so baseUrl's "" default is already
        // set and this value is not overwritten; it must be set before loadAds, which appends
        // script names to it.
        this.baseUrl = loader.MitAdsService();

        this.ads = new ArrayList<GridAd>();
        setCallback(callback);
        // An activity implementing AdsCallback becomes the callback; otherwise setCallback must be
        // called before a response arrives, since deliverAds calls it without a null check.
        if (this.activity instanceof AdsCallback) {
            this.callback = (AdsCallback) this.activity;
        }
        // Offline, nothing is requested until loadAds is called again.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void loadAds(){
        if (!checkAndMarkInstall()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    // Returns whether the install was already recorded, recording it on the first call.
    private boolean checkAndMarkInstall() {
        SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean installRecorded = sp.getBoolean(PREFS_INSTALL_KEY, false);
        if (!installRecorded) {
            // The flag is set before the count request's outcome is known, and failures are
            // ignored, so a failed count is not retried.
            sp.edit().putBoolean(PREFS_INSTALL_KEY, true).apply();
        }
        return installRecorded;
    }

    private void deliverAds() {
        boolean isBannerReady=false;
        // Example: success 1 with three parsed ads delivers them; success 0, or success 1 with an
        // empty data array, delivers nothing.
        if(successFlag == 1) {
            isBannerReady = (ads.size() > 0);
        }
        if (isBannerReady && ads != null) {
            callback.onAdsLoaded(ads);
        }
    }

    private void fetchAds() {
        try {
        String url = baseUrl + AdConstants.GET_AD_SCRIPT;
        AdsRequest postRequest = new AdsRequest(this, Request.Method.POST, url,
                new AdsResponseListener(this), new AdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(postRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void parseAds(String response){
        try{
            // A malformed body throws JSONException, caught below; if success cannot be read,
            // successFlag keeps its previous value, and deliverAds still runs.
            JSONObject jsonResponse = new JSONObject(response);

            successFlag = jsonResponse.getInt("success");
            if (successFlag == 1) {
                JSONArray jArrayData = jsonResponse.getJSONArray("data");
                ads.clear();
                for (int i = 0; i < jArrayData.length(); i++) {
                    JSONObject jData = jArrayData.getJSONObject(i);
                    String appName = jData.getString("app_name");
                    String packageName = jData.getString("package_name");
                    // A missing key aborts the loop, keeping entries parsed so far; with
                    // successFlag at 1 these partial entries are still delivered.
                    String iconUrl = jData.getString("app_icon");

                    GridAd ad = new GridAd();
                    ad.setAppName(appName);
                    ad.setPackageName(packageName);
                    ad.setIconUrl(iconUrl);
                    // Cleared above, so a second loadAds replaces the entries. GridAd.ads
                    // points at this same list.
                    ads.add(ad);
                    GridAd.setAds(ads);
                }
            }
        } catch(JSONException je){
            je.printStackTrace();
        }


        deliverAds();
    }



    private void updateDownloadCount() {
        try {
            String url = baseUrl + "updatedownloadcount.php";
            AppController.getInstance().addToRequestQueue(new DownloadCountRequest(this,Request.Method.POST,
                    url, new DownloadCountListener(this), new DownloadCountErrorListener(this)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Raw body of the latest download or click count response; whichever arrives last overwrites
     * it.
     */
    String countResponse = "";

    public void updateClickCount(String pkg) {
        // Each call overwrites the previously clicked package name.
        clickedPackage = pkg;
        try {

            String url = baseUrl + "updatecount.php";
            AppController.getInstance().addToRequestQueue(new UpdateCountRequest(this,Request.Method.POST,
                    url, new UpdateCountListener(this), new UpdateCountErrorListener(this)));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    String clickedPackage = "";
    private String baseUrl = "";
}
