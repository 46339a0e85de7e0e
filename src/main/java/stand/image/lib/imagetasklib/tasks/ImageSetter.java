/*
 * Saves a bitmap as a PNG in a folder on external storage, shares it through a chooser, or sets it
 * as wallpaper, chosen by the action code "1", "2" or "3". startAction stores the bitmap and code,
 * then either starts ImageSetTask directly or, for "3", shows a confirmation whose Yes button
 * starts the task. The task calls saveToGallery, shareImage or setAsWallpaper on a background
 * thread; each returns "true" or "false" as a string. A save or wallpaper success then calls
 * showMessageDialog, which fades an icon dialog in and out. Package-visible fields such as bitmap,
 * progressDialog, view and fadeOutAnimation are state shared with those helper classes.
 */
package stand.image.lib.imagetasklib.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import stand.image.lib.AnimResources;
import stand.image.lib.IdResources;
import stand.image.lib.LayoutResources;
import stand.image.lib.StringResources;
import stand.image.lib.StyleResources;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

public class ImageSetter {

    private String action = "";
    private String folderName = "";
    private String shareText = "";
    /**
     * Equal to folderName, and used as the name of the cache file written for sharing.
     */
    private String fileBaseName = "";

    Activity activity;
    ProgressDialog progressDialog;
    /**
     * The bitmap last given to startAction; ImageSetTask reads it on its background thread.
     */
    Bitmap bitmap;

    /**
     * Set by showMessageDialog and read by FadeInListener to start the fade-out on the same view.
     */
    View view;
    Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    public ImageSetter(Activity activity, String folderName, String shareMsg) {
        this.activity = activity;
        this.folderName = folderName;
        this.shareText = shareMsg;
        this.fileBaseName = this.folderName;
    }

    /**
     * Method performs asynchronous task on the bitmap as per given action.
     *
     * @param resultBitmap Bitmap on which action is to be performed.
     * @param action       Action type in form of String.
     */
    public void startAction(final Bitmap resultBitmap, final String action) {
        try {
            bitmap = resultBitmap;
            this.action = action;
            // A null bitmap shows an error and starts no task and no confirmation.
            if (bitmap != null) {
                // "3" (set as wallpaper) asks for confirmation first
                if (this.action.equalsIgnoreCase("3"))
                    showWallpaperConfirm();
                else
                    new ImageSetTask(this).execute(this.action);
            } else {
                MessageHelper.showMessage(activity, StringResources.error_img_not_found);
            }
        } catch (Exception e) {
            // A null action, for example, throws at equalsIgnoreCase and ends up here with
            // error_went_wrong.
            MessageHelper.showMessage(activity, StringResources.error_went_wrong);
        }
    }

    /**
     * Method saves the bitmap in gallery.
     *
     * @param resultBitmap bitmap which is to be saved.
     */
    String saveToGallery(Bitmap resultBitmap) {
        // A null bitmap skips everything and returns "false".
        if (resultBitmap != null) {
            try {
                File mDir;
                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                    mDir = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
                } else {
                    mDir = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
                }
                boolean success = true;
                // mkdirs also creates missing parent folders; if it fails, the method returns
                // "false" without writing anything.
                if (!mDir.exists()) {
                    success = mDir.mkdirs();
                }
                if (success) {
                    Calendar calendar = Calendar.getInstance();
                    // The name is "Image_<millis>.png". The result of createNewFile is not
                    // checked, and the stream below overwrites any existing file with that name.
                    File image = new File(mDir.getAbsolutePath() + File.separator
                            + "Image_" + calendar.getTimeInMillis()
                            + ".png");
                    image.createNewFile();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The whole PNG is encoded into memory first, then written in a single call.
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    FileOutputStream fo = new FileOutputStream(image);
                    // The finally block closes the stream even when the write throws.
                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        fo.close();
                    }
                    // The insert registers the saved file with MediaStore under its absolute path,
                    // as a PNG with the current time as DATE_TAKEN.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());
                    activity.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    return "false";
                }
                return "true";
            } catch (OutOfMemoryError oome) {
                oome.printStackTrace();
                // The caller runs on ImageSetTask's background thread, so the message goes through
                // showToast, which posts to the UI thread.
                showToast(StringResources.error_space);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "false";
    }

    /**
     * Method shares the bitmap and provides options to share it by various apps.
     *
     * @param resultBitmap bitmap which is to be shared.
     */
    final String shareImage(Bitmap resultBitmap) {
        if (resultBitmap != null) {
            try {
                // The name is fixed per folderName, so each share overwrites the previous cache
                // file.
                File file = new File(activity.getExternalCacheDir(), fileBaseName + ".png");
                FileOutputStream fOut = new FileOutputStream(file);
                try {
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                } finally {
                    fOut.close();
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
                // "true" means the chooser was started, not that anything was actually shared.
                activity.startActivity(Intent.createChooser(shareIntent, "Share photo"));
                return "true";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "false";
    }

    /**
     * Method sets the bitmap as wallpaper for the device.
     *
     * @param resultBitmap bitmap which is to be set as wallpaper.
     */
    final String setAsWallpaper(Bitmap resultBitmap) {
        if (resultBitmap != null) {
            try {
                WallpaperManager wm = WallpaperManager.getInstance(activity);
                // Only IOException is caught here; other exceptions reach ImageSetTask's catch,
                // which also turns them into "false".
                wm.setBitmap(resultBitmap);
                return "true";
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "false";
    }

    /**
     * Method shows alert for confirmation to set as wallpaper.
     */
    private void showWallpaperConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to set this image as a wallpaper?");
        // Being cancelable lets back or an outside touch close the dialog without setting the
        // wallpaper.
        builder.setCancelable(true);
        // Yes starts ImageSetTask with "3" on the stored bitmap, while Cancel only closes the
        // dialog.
        builder.setPositiveButton("Yes", new WallpaperConfirmListener(this));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.create().show();
    }

    /**
     * Method shows a message on the UI thread.
     *
     * @param res Resource id of the string.
     */
    private void showToast(final int res) {
        // saveToGallery runs off the UI thread, so the message is posted to the activity's UI
        // thread instead of being shown directly.
        activity.runOnUiThread(new ToastRunnable(this, res));
    }

    /**
     * Method starts an animation for a dialog.
     *
     * @param msg     Message text which set in the textview for the dialog.
     * @param imgIcon icon to be set for the dialog according to purpose.
     */
    void showMessageDialog(String msg, int imgIcon) {
        Dialog dialog = new Dialog(activity, StyleResources.CustomtransparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated view is kept in a field because FadeInListener starts the fade-out on it.
        view = layoutInflaterAndroid.inflate(LayoutResources.dlg_imageset_msg, null, false);
        TextView txtTitle = (TextView) view.findViewById(IdResources.txtTitleDlg);
        ImageView imgIconDlg = (ImageView) view.findViewById(IdResources.imgIconDlg);
        txtTitle.setText(msg);
        imgIconDlg.setBackgroundResource(imgIcon);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        fadeInAnimation = AnimationUtils.loadAnimation(activity, AnimResources.fadein_lib);
        // Both animations are reloaded on each call, replacing the fields the listeners read.
        fadeOutAnimation = AnimationUtils.loadAnimation(activity, AnimResources.fadeout_lib);
        view.startAnimation(fadeInAnimation);
        // When the fade-in ends, FadeInListener starts the fade-out and hands over the dialog for
        // dismissal.
        fadeInAnimation.setAnimationListener(new FadeInListener(this, dialog));
    }
}
