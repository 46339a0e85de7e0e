/*
 * Button listener that reaches the activity through its AdsBackManager rather than holding the
 * activity directly.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.content.DialogInterface;

/**
 * Closes the dialog and finishes the activity, leaving the app.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

    final AdsBackManager owner;

    ExitDialogListener(final AdsBackManager backManager) {
        this.owner = backManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish, so it does not outlive its activity's window.
        dialog.dismiss();
        owner.activity.finish();
    }
}
