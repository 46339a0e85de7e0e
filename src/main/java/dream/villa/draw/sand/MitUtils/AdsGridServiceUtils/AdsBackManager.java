/*
 * Builds and shows the leave-or-stay dialog for an activity, with the loaded apps listed inside
 * it. The listener classes in this package reach that activity through the activity field when a
 * row or a button is tapped.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import dream.villa.draw.sand.R;

/**
 * Shown on Back: asks whether to leave and lists the apps already loaded (GridAd.getAds()).
 * Leaving finishes the activity; staying only closes the dialog.
 */
public class AdsBackManager {

    Activity activity;

    public AdsBackManager(Activity activity) {
        this.activity = activity;
    }

    public void showBackAd() {
        ListView adsList = (ListView) activity.getLayoutInflater().inflate(R.layout.layout_onbackdialog, null);
        adsList.setAdapter(new AdGridAdapter(activity, R.layout.ads_listitem_backdialog, GridAd.getAds()));
        // GridAd.getAds() is called again here. A tapped row opens the right app only while both
        // calls return the same items in the same order.
        adsList.setOnItemClickListener(new BackAdItemClickListener(this, GridAd.getAds()));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.ads_exit_question);
        builder.setView(adsList);
        builder.setPositiveButton(R.string.ads_exit, new ExitDialogListener(this));
        builder.setNegativeButton(R.string.ads_stay, new StayDialogListener(this));
        builder.create().show();
    }
}
