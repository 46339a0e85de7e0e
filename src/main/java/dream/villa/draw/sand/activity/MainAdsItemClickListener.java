/*
 * Opens the app advertised at a clicked grid position, then counts the click for that package
 * name.
 */
package dream.villa.draw.sand.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.GridAd;
import dream.villa.draw.sand.MitUtils.AppLinkUtils;

class MainAdsItemClickListener implements AdapterView.OnItemClickListener {
    final ArrayList<GridAd> adsList;
    final MainActivity activity;

    MainAdsItemClickListener(MainActivity mainActivity, ArrayList<GridAd> adsList) {
        this.activity = mainActivity;
        this.adsList = adsList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes adsList directly, so the list must be in the same order as the grid's
        // adapter; a position past its end throws.
        String packageName = this.adsList.get(position).getPackageName();
        AppLinkUtils.openApp(this.activity.activity, packageName);
        // The click count is keyed by package name and updated after openApp is called.
        this.activity.adsGridViewLoader.updateClickCount(packageName);
    }
}
