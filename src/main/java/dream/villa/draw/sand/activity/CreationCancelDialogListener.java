/*
 * Dismisses the dialog on click and does nothing else; the creation activity is held but never
 * used by this listener.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

class CreationCancelDialogListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationCancelDialogListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
