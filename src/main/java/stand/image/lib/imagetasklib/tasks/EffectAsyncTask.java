/*
 * Runs the effect named in a shared EffectApplier over an array of bitmaps off the UI thread and
 * puts the results into the applier's target views. onPreExecute shows a non-cancelable progress
 * dialog stored on the applier. doInBackground hands the source array to applyEffects, which picks
 * one ImageFilters call with fixed arguments per effect name. onPostExecute passes the results to
 * showResult, which fills the target view of the same index and then dismisses the dialog. The
 * effect name, filters, activity and target views are read from the applier while the task runs,
 * so they must be set before execute.
 */
package stand.image.lib.imagetasklib.tasks;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import stand.image.lib.StringResources;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

public class EffectAsyncTask extends AsyncTask<Bitmap[], Void, Bitmap[]> {

    final EffectApplier effectApplier;

    public EffectAsyncTask(EffectApplier effectApplier) {
        super();
        this.effectApplier = effectApplier;
    }

    @Override
    protected Bitmap[] doInBackground(Bitmap[]... params) {
        return processInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap[] bitmapsResult) {
        showResult(bitmapsResult);
    }

    /**
     * Method applies the current effect on the bitmaps.
     *
     * @param sourceBitmaps Bitmap array in which filter is to be applied.
     */
    private Bitmap[] applyEffects(final Bitmap[] sourceBitmaps) {
        // The result array has the same length as the input, and a slot stays null when no case
        // matches or a filter throws. For example, the name "Blur" with two bitmaps gives [null,
        // null], which showResult reports as an error.
        Bitmap[] resultBitmaps = new Bitmap[sourceBitmaps.length];
        try {
            // The same name is switched on for every bitmap, so each bitmap in the batch gets the
            // same effect.
            for (int i = 0; i < sourceBitmaps.length; i++) {
                // A switch on a null String throws NullPointerException, which the catch below
                // absorbs, leaving every slot null.
                switch (effectApplier.effectName) {
                    case EffectApplier.SATURATION_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.saturation(sourceBitmaps[i], 200);
                        break;
                    case EffectApplier.CDEPTH_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.cDepth(sourceBitmaps[i], 75);
                        break;
                    case EffectApplier.BRIGHTNESS_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.brightness(sourceBitmaps[i], 60);
                        break;
                    case EffectApplier.CONTRAST_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.contrast(sourceBitmaps[i], 60.0);
                        break;
                    case EffectApplier.NOISE_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.noise(sourceBitmaps[i]);
                        break;
                    case EffectApplier.GREEN_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.colorBalance(sourceBitmaps[i], 40.0, 80.0, 40.0);
                        break;
                    case EffectApplier.GAMMA_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.gamma(sourceBitmaps[i], 1.80, 1.80, 1.12);
                        break;
                    case EffectApplier.GRAY_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.gray(sourceBitmaps[i]);
                        break;
                    case EffectApplier.SEPIA_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.sepiaTone(sourceBitmaps[i], 30, 1.80, 0.90, 0.15);
                        break;
                    case EffectApplier.SEPIA_RED_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.colorBalance(sourceBitmaps[i], 70.0, 40.0, 40.0);
                        break;
                    case EffectApplier.SEPIA_BLUE_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.sepiaTone(sourceBitmaps[i], 10, 0.20, 0.57, 3.10);
                        break;
                    case EffectApplier.SEPIA_GREEN_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.sepiaTone(sourceBitmaps[i], 17, 1.54, 4.29, 2.50);
                        break;
                    case EffectApplier.HUE_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.hue(sourceBitmaps[i], 200.0F);
                        break;
                    case EffectApplier.BOOST_EFFECT:
                        resultBitmaps[i] = effectApplier.imageFilters.boost(sourceBitmaps[i], 1, 100.0F);
                        break;
                }
            }
        } catch (Exception e) {
        }
        // Whatever was filled before an exception is returned as is; if a filter throws at index 1
        // of 3, the result is [r0, null, null].
        return resultBitmaps;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created on the UI thread before the background work starts, and it is
        // stored on the applier so that showResult can dismiss it later.
        effectApplier.progressDialog = new ProgressDialog(effectApplier.activity);
        effectApplier.progressDialog.setMessage("Applying effect...");
        // Not cancelable, so the user cannot back out of the dialog while filtering runs.
        effectApplier.progressDialog.setCancelable(false);
        effectApplier.progressDialog.show();

    }

    protected Bitmap[] processInBackground(Bitmap[]... bitmaps) {
        // EffectApplier passes its Bitmap[] as the single varargs element, so bitmaps[0] is the
        // whole source array and any further arrays are ignored.
        return applyEffects(bitmaps[0]);
    }

    protected void showResult(Bitmap[] bitmaps) {
        try {
            // One null result rejects the whole batch and no view is updated. Indexing targetViews
            // by i relies on EffectApplier having matched the array lengths, or on its
            // single-element arrays.
            if (!effectApplier.hasNullBitmap(bitmaps)) {
                for (int i = 0; i < bitmaps.length; i++) {
                    effectApplier.targetViews[i].setImageBitmap(bitmaps[i]);
                }
            } else {
                MessageHelper.showMessage(effectApplier.activity, StringResources.error_not_applied);
            }
        } catch (Exception pe) {
            pe.printStackTrace();
            MessageHelper.showMessage(effectApplier.activity, StringResources.error_not_applied);
        }
        // The progress dialog is dismissed after the success path, the null-result path and the
        // exception path alike.
        if (effectApplier.progressDialog.isShowing())
            effectApplier.progressDialog.dismiss();
    }
}
