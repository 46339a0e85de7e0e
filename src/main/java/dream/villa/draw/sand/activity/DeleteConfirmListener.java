/*
 * Confirm button of the delete dialog: it optionally saves a preference from the dialog's
 * checkbox, then has CreationViewActivity delete the current image, then closes the dialog.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;
import android.widget.CheckBox;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;
    final CheckBox checkBox;

    DeleteConfirmListener(CreationViewActivity creationViewActivity, CheckBox checkBox) {
        this.activity = creationViewActivity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The preference is written only when the box is ticked, and an unticked box leaves any
        // earlier stored value as it was.
        if (this.checkBox.isChecked()) {
            CreationActivity.saveBooleanPreference(this.activity.getApplicationContext(), "delete_image_alert", true);
        }
        this.activity.deleteCurrentImage();
        dialog.dismiss();
    }
}
