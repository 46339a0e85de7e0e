/*
 * Negative-button listener of the Back dialog: dismissing is its whole effect, so the user is
 * returned to the same screen unchanged.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the activity stays.
 */
class StayDialogListener implements DialogInterface.OnClickListener {

    final AdsBackManager owner;

    StayDialogListener(final AdsBackManager backManager) {
        this.owner = backManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
