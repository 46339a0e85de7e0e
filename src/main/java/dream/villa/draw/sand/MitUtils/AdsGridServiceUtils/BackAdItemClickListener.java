/*
 * Maps a row tap to an app by its position in the list given at construction, then opens that
 * app's store page through AppLinkUtils.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.draw.sand.MitUtils.AppLinkUtils;

import java.util.ArrayList;

/**
 * Opens the store listing of the tapped app in the Back dialog's list.
 */
class BackAdItemClickListener implements AdapterView.OnItemClickListener {

    final AdsBackManager owner;
    final ArrayList<GridAd> ads;

    BackAdItemClickListener(final AdsBackManager backManager, ArrayList<GridAd> ads) {
        this.owner = backManager;
        this.ads = ads;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must be a valid index into ads, because get throws for a row the list does not
        // hold.
        AppLinkUtils.openApp(owner.activity, ads.get(position).getPackageName());
    }
}
