package stand.image.lib.imagetasklib.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import stand.image.lib.StringResources;
import stand.image.lib.imagetasklib.bitmaputils.ImageFilters;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

/**
 * Runs named effects on bitmaps in the background through EffectAsyncTask and applies color tints
 * directly. The task reads effectName, targetViews and progressDialog from this instance while it
 * runs, so start a new request only after the previous one has shown its result.
 */
public class EffectApplier {

    /**
     * Names are matched exactly, case included, by the switch in EffectAsyncTask. A name not
     * listed there leaves every result null, which shows error_not_applied.
     */
    public static final String SATURATION_EFFECT = "SaturationEffect";
    public static final String CDEPTH_EFFECT = "CDepthEffect";
    public static final String BRIGHTNESS_EFFECT = "BrightnessEffect";
    public static final String CONTRAST_EFFECT = "ContrastEffect";
    public static final String NOISE_EFFECT = "NoiseEffect";
    public static final String GREEN_EFFECT = "GreenEffect";
    public static final String GAMMA_EFFECT = "GammaEffect";
    public static final String GRAY_EFFECT = "GrayEffect";
    public static final String SEPIA_EFFECT = "SepiaEffect";
    public static final String SEPIA_RED_EFFECT = "SepiaRedEffect";
    public static final String SEPIA_BLUE_EFFECT = "SepiaBlueEffect";
    public static final String SEPIA_GREEN_EFFECT = "SepiaGreenEffect";
    public static final String HUE_EFFECT = "HueEffect";
    public static final String BOOST_EFFECT = "BoostEffect";

    String effectName;
    Bitmap[] sourceBitmaps;

    Activity activity;
    ProgressDialog progressDialog;
    ImageView[] targetViews;
    ImageFilters imageFilters;

    public EffectApplier(Activity activity) {
        this.activity = activity;
        imageFilters = new ImageFilters();
    }

    /**
     * Method takes the source bitmap, apply effect and show in target imageview.
     *
     * @param sourceBitmap Bitmap in which filter is to be applied.
     * @param targetView   ImageView where the result of filter will be shown.
     */
    public void applyEffect(final String effectName, final Bitmap sourceBitmap, final ImageView targetView) {
        try {
            // Wraps the single bitmap and view in one-element arrays so both entry points share
            // the same task and result path.
            this.sourceBitmaps = new Bitmap[1];
            this.targetViews = new ImageView[1];
            this.effectName = effectName;
            this.sourceBitmaps[0] = sourceBitmap;
            this.targetViews[0] = targetView;

            // A null bitmap is reported here and no task is started.
            if (this.sourceBitmaps[0] != null) {
                new EffectAsyncTask(this).execute(this.sourceBitmaps);
            } else {
                MessageHelper.showMessage(activity, StringResources.error_img_not_found);
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageHelper.showMessage(activity, StringResources.error_not_applied);
        }
    }


    /**
     * Method takes the source bitmap array,applies effects and show in target imageviews.
     *
     * @param sourceBitmaps Bitmap array in which filter is to be applied.
     * @param targetViews   ImageView array where the result of filter will be shown.
     */
    public void applyEffects(final String effectName, final Bitmap[] sourceBitmaps, final ImageView[] targetViews) {
        try {
            this.effectName = effectName;
            this.sourceBitmaps = sourceBitmaps;
            this.targetViews = targetViews;
            // Results go to views by index, so both arrays must be the same length. A null array
            // throws and ends in error_not_applied.
            if (this.sourceBitmaps.length == this.targetViews.length) {
                // One null entry rejects the whole batch, and nothing is processed.
                if (!hasNullBitmap(this.sourceBitmaps))
                    new EffectAsyncTask(this).execute(this.sourceBitmaps);
                else
                    MessageHelper.showMessage(activity, StringResources.error_img_not_found);
            } else {
                MessageHelper.showMessage(activity, "Length of both array not same.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageHelper.showMessage(activity, StringResources.error_not_applied);
        }
    }

    /**
     * Method checks if any null bitmap exist in bitmap array.
     *
     * @param bitmaps Bitmap[] in which null bitmap is to be checked.
     */
    final boolean hasNullBitmap(final Bitmap[] bitmaps) {
        boolean result = false;
        try {
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] == null) {
                    result = true;
                    break;
                }
            }
        } catch (Exception ae) {
        }
        return result;
    }

    /**
     * Method applies color tint on bitmap.
     *
     * @param effectView View,color tag of which is to be used for tinting bitmap.
     * @param bitmap     Bitmap in which color tint is to be set.
     * @param targetView ImageView where the result of tint will be shown.
     */
    public void applyTintFromTag(final View effectView, final Bitmap bitmap, final ImageView targetView) {
        // Unlike applyEffect, this runs on the calling thread with no progress dialog.
        try {
            if (bitmap != null) {
                // The tag must be a color string Color.parseColor accepts, such as "#RRGGBB" or
                // "#AARRGGBB". A missing tag or an unparsable string throws and shows
                // error_not_applied.
                int color = Color.parseColor(effectView.getTag().toString());
                Bitmap tintedBitmap = imageFilters.tint(bitmap, color);
                if (tintedBitmap != null) {
                    targetView.setImageBitmap(tintedBitmap);
                } else {
                    MessageHelper.showMessage(activity, StringResources.error_not_applied);
                }
            } else {
                MessageHelper.showMessage(activity, StringResources.error_img_not_found);
            }
        } catch (Exception me) {
            me.printStackTrace();
            MessageHelper.showMessage(activity, StringResources.error_not_applied);
        }
    }


}
