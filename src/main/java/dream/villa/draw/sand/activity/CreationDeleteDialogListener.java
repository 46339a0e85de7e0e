/*
 * Confirms deleting the selected images in the creation screen, and can remember that the user
 * wants no further confirmation.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;
import android.widget.CheckBox;

class CreationDeleteDialogListener implements DialogInterface.OnClickListener {
    final CheckBox dontAskAgainBox;
    final CreationActivity activity;

    CreationDeleteDialogListener(CreationActivity creationActivity, CheckBox checkBox) {
        this.activity = creationActivity;
        this.dontAskAgainBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the box is checked, "delete_image_alert" is saved as true before the deletion and
        // the dismiss; an unchecked box leaves the preference untouched.
        if (this.dontAskAgainBox.isChecked()) {
            CreationActivity.saveBooleanPreference(this.activity.getApplicationContext(), "delete_image_alert", true);
        }
        this.activity.deleteSelectedImages();
        dialog.dismiss();
    }
}
