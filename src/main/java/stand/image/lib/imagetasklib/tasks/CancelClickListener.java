/*
 * Cancels the clicked dialog; ImageSetter uses it as the Cancel button of the wallpaper
 * confirmation.
 */
package stand.image.lib.imagetasklib.tasks;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ImageSetter imageSet;

    CancelClickListener(ImageSetter imageSet) {
        this.imageSet = imageSet;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
