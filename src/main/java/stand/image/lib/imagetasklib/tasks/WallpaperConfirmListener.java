/*
 * Yes button of the wallpaper confirmation: starts ImageSetTask with action "3" on the setter's
 * stored bitmap, then cancels the dialog.
 */
package stand.image.lib.imagetasklib.tasks;

import android.content.DialogInterface;

class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    final ImageSetter imageSet;

    WallpaperConfirmListener(ImageSetter imageSet) {
        this.imageSet = imageSet;
    }

    public void onClick(DialogInterface dialog, int id) {
        new ImageSetTask(imageSet).execute("3");
        dialog.cancel();
    }
}
