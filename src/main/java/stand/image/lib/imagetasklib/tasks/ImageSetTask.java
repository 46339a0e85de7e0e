/*
 * Runs one save, share or wallpaper action for ImageSetter off the UI thread and reports the
 * outcome. onPreExecute shows a non-cancelable progress dialog on the setter. performAction puts
 * the action code into slot 0 and the setter method's "true" or "false" into slot 1. handleResult
 * chooses a success dialog or a failure message from that pair, then dismisses the progress
 * dialog. The bitmap and activity are read from the ImageSetter, so startAction or the wallpaper
 * confirmation must set them first.
 */
package stand.image.lib.imagetasklib.tasks;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import stand.image.lib.DrawableResources;
import stand.image.lib.StringResources;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

class ImageSetTask extends AsyncTask<String, Void, String[]> {

    final ImageSetter imageSet;

    ImageSetTask(ImageSetter imageSet) {
        super();
        this.imageSet = imageSet;
    }

    @Override
    protected String[] doInBackground(String... params) {
        return performAction(params);
    }

    @Override
    protected void onPostExecute(String[] result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        imageSet.progressDialog = new ProgressDialog(imageSet.activity);
        imageSet.progressDialog.setMessage("Please wait...");
        imageSet.progressDialog.setCancelable(false);
        imageSet.progressDialog.show();
    }

    // Action types: "1" = save, "2" = share, "3" = set as wallpaper
    protected String[] performAction(String... params) {
        // Slot 1 stays null for a code outside "1" to "3". handleResult's switch then matches
        // nothing and only dismisses the progress dialog.
        String[] info = new String[2];
        try {
            // Called with no arguments, params[0] throws. The catch sets slot 1 to "false", and
            // handleResult then switches on a null code, which lands in its catch and shows
            // error_went_wrong.
            info[0] = params[0];
            switch (info[0]) {
                case "1":
                    info[1] = imageSet.saveToGallery(imageSet.bitmap);
                    break;
                case "2":
                    info[1] = imageSet.shareImage(imageSet.bitmap);
                    break;
                case "3":
                    info[1] = imageSet.setAsWallpaper(imageSet.bitmap);
                    break;
            }
        } catch (Exception ex) {
            Log.d("ImageSetAsyncTask", "" + ex);
            // A thrown exception becomes "false", so handleResult shows the failure message for
            // that action; for example, ["1", "false"] shows msg_not_saved.
            info[1] = "false";
        }
        return info;
    }

    protected void handleResult(String[] resultText) {
        try {
            switch (resultText[0]) {
                case "1":
                    // The comparison ignores case, but the setter methods only ever return
                    // lowercase "true" or "false".
                    if (resultText[1].equalsIgnoreCase("true"))
                        imageSet.showMessageDialog(imageSet.activity.getResources().getString(StringResources.msg_save_image), DrawableResources.icon_imageset_save);
                    else
                        MessageHelper.showMessage(imageSet.activity, StringResources.msg_not_saved);
                    break;
                case "2":
                    // Sharing reports only failure; on "true" nothing further is shown, because
                    // the chooser was already started.
                    if (resultText[1].equalsIgnoreCase("false"))
                        MessageHelper.showMessage(imageSet.activity, StringResources.msg_not_shared);
                    break;
                case "3":
                    if (resultText[1].equalsIgnoreCase("true"))
                        imageSet.showMessageDialog(imageSet.activity.getResources().getString(StringResources.msg_set_wallpaper), DrawableResources.icon_imageset_setwall);
                    else
                        MessageHelper.showMessage(imageSet.activity, StringResources.msg_not_setwallpaper);
                    break;
            }
        } catch (Exception e) {
            // Any exception while showing the outcome falls back to a generic message, and the
            // progress dialog below is still dismissed.
            MessageHelper.showMessage(imageSet.activity, StringResources.error_went_wrong);
        }
        if (imageSet.progressDialog.isShowing())
            imageSet.progressDialog.dismiss();
    }
}
