/*
 * Dismisses the dialog on click for the text screen; the stored activity is not read by this
 * listener.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    DismissDialogListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
