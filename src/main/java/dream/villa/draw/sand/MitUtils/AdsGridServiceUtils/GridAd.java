/*
 * Plain data record for one grid ad: app name, package name and icon URL, each starting as an
 * empty string. The static ads list is shared process-wide; GridAdsLoader replaces it with its own
 * list while parsing, so readers see that loader's entries.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class GridAd {
    String appName = "";
    String packageName = "";
    String iconUrl = "";
    public static ArrayList<GridAd> ads = new ArrayList<>();

    public static ArrayList<GridAd> getAds() {
        return ads;
    }

    public static void setAds(ArrayList<GridAd> ads) {
        GridAd.ads = ads;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
