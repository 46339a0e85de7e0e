/*
 * Dialog button handler whose click only dismisses the dialog it came from, so pressing it leaves
 * the shown image and every preference as they were.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CancelClickListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
