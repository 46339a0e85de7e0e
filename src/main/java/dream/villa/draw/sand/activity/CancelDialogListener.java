/*
 * Cancels the dialog when its button is clicked; the stored sand activity reference is not read
 * here.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SandActivity activity;

    CancelDialogListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
