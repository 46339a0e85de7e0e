/*
 * Tests the final screen, which takes the drawn picture from AppData.originalBitmap and shows it
 * in img_NEXT. From there the user can apply colour effects and tints, add stickers, save, share
 * or set the picture as wallpaper. Effects and saving do background work whose results come back
 * through the main looper, so each action is followed by idle(), which moves the clock on 100 ms.
 * Each test starts from a 60x60 picture that is half white and half brown, so effects have both
 * light and coloured pixels to change. Results are read from the shown bitmap, the files written
 * to the save folder or the cache, the wallpaper shadow and the message dialog.
 */
package dream.villa.draw.sand.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.AppData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalSaveActivityTest {
    /**
     * One button for each effect that applies directly; the tint button is left out because it
     * opens a panel of swatches instead.
     */
    static final int[] EFFECTS = {R.id.btnBoostEffect, R.id.btnBrightnessEffect, R.id.btnGammaEffect,
            R.id.btnContrastEffect, R.id.btnNoiseEffect, R.id.btnGreenEffect, R.id.btnHueEffect,
            R.id.btnCDepthEffect, R.id.btnSaturationEffect, R.id.btnSepiaEffect, R.id.btnSepiaRedEffect,
            R.id.btnSepiaBlueEffect, R.id.btnSepiaGreenEffect, R.id.btnGrayEffect};
    FinalSaveActivity activity;

    @Before
    public void start() {
        // background work runs at once; its result waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the drawn picture: white on the left, sand brown on the right
        Bitmap drawn = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // The whole picture is filled brown first; the rectangle from x 0 to 30 then paints the
        // left half white.
        drawn.eraseColor(Color.rgb(200, 120, 40));
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(drawn).drawRect(0, 0, 30, 60, white);
        // Set before the activity is built, because the screen reads it during setup.
        AppData.originalBitmap = drawn;
        activity = Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // idleFor also runs messages posted with delays of up to 100 ms, not just those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    Bitmap shown() {
        // The cast expects img_NEXT to hold a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_NEXT)).getDrawable()).getBitmap();
    }

    static Bitmap decode(File file) throws IOException {
        // Reads the whole file and decodes it; BitmapFactory returns null for bytes that are not
        // an image, which the share test relies on.
        byte[] png = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * Checks that the latest dialog shows the given icon. After 3 seconds, two animations have run
     * on the icon's parent and the dialog has closed by itself.
     */
    void assertMessage(int icon) {
        Dialog message = ShadowDialog.getLatestDialog();
        ImageView iconView = message.findViewById(R.id.imgIconDlg);
        assertTrue(message.isShowing());
        assertEquals(icon, shadowOf(iconView.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, shadowOf((View) iconView.getParent()).getAnimations().size());
        assertFalse(message.isShowing());
    }

    @Test
    public void eachEffectIsAppliedToTheOriginalAndUndoShowsItAgain() {
        // The effects panel stays hidden until the effect button is pressed; opening it hides the
        // save bar.
        assertEquals(View.GONE, visibility(R.id.layout_ColorEffectNEXT));
        click(R.id.btn_effectNEXT);
        assertEquals(View.VISIBLE, visibility(R.id.layout_ColorEffectNEXT));
        assertEquals(View.GONE, visibility(R.id.layout_saveBTNNEXT));
        for (int effect : EFFECTS) {
            click(effect);
            // Each effect shows this progress dialog while it runs; after the idle it is gone and
            // the shown picture is still 60 wide but has different pixels from the original.
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Applying effect...", shadowOf(progress).getMessage());
            idle();
            assertFalse(progress.isShowing());
            assertEquals(60, shown().getWidth());
            assertFalse(shown().sameAs(AppData.originalBitmap));
        }
        click(R.id.llEffectUndo);
        // Undo puts back the original bitmap object itself, not a copy.
        assertSame(AppData.originalBitmap, shown());
        // Going back closes the effects panel and brings the save bar back.
        click(R.id.lay_backtoNEXT);
        assertEquals(View.VISIBLE, visibility(R.id.layout_saveBTNNEXT));
        assertEquals(View.GONE, visibility(R.id.layout_ColorEffectNEXT));
    }

    @Test
    public void tintSwatchTintsTheOriginalWithItsColour() {
        click(R.id.btn_effectNEXT);
        click(R.id.btnTintEffect);
        assertEquals(View.VISIBLE, visibility(R.id.layout_ColorEffectTintNEXT));
        assertEquals(View.GONE, visibility(R.id.layout_ColorEffectNEXT));
        // Swatches are found by their colour tag. The tint is applied without any idle, and pixel
        // (10, 10) in the white half becomes exactly 0xFFE53935.
        activity.findViewById(R.id.layout_ColorEffectTintNEXT).findViewWithTag("#E53935").performClick();
        assertEquals(0xFFE53935, shown().getPixel(10, 10));
        // Back from the tint panel returns to the effects panel, not to the save bar.
        click(R.id.llTintBack);
        assertEquals(View.GONE, visibility(R.id.layout_ColorEffectTintNEXT));
        assertEquals(View.VISIBLE, visibility(R.id.layout_ColorEffectNEXT));
    }

    @Test
    public void saveWritesThePngWithoutStickerControlsOnlyOnceStorageIsGranted() throws IOException {
        click(R.id.btn_smileyNEXT);
        // The sticker button starts a picker; feeding back category "1" adds a sticker as the
        // container's second child.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("CATAGORY_NAME", "1"));
        ViewGroup container = activity.findViewById(R.id.rel_imgaddview);
        ViewGroup sticker = (ViewGroup) container.getChildAt(1);
        // Touching the sticker shows its controls, which are its child at index 1.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, sticker.getChildAt(1).getVisibility());

        File folder = new File(Environment.getExternalStorageDirectory(), AppData.saveFolder);
        click(R.id.btn_saveNEXT);
        // Saving hides the controls first, so they do not appear in the written PNG.
        assertEquals(View.INVISIBLE, sticker.getChildAt(1).getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED: nothing is written, and listFiles returns null because the
        // folder was never created.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        assertNull(folder.listFiles());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once the shadow app holds both permissions and the results are 0 (PERMISSION_GRANTED),
        // exactly one PNG is written, as wide as the container it was drawn from.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        idle();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(container.getWidth(), decode(saved[0]).getWidth());
        assertMessage(R.drawable.icon_imageset_save);
    }

    @Test
    public void shareWritesToTheCacheAndOpensAChooser() throws IOException {
        // Sharing writes the picture into the external cache directory and wraps the send intent
        // in a chooser; the stream URI's path leads back to that file.
        click(R.id.btn_shareNEXT);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(stream.getPath());
        assertEquals(activity.getExternalCacheDir(), file.getParentFile());
        assertNotNull(decode(file));
    }

    @Test
    public void wallpaperIsSetOnlyAfterYes() {
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        click(R.id.btn_setNEXT);
        // android.R.id.button2 is the dialog's negative button and button1 its positive one; after
        // No, no system wallpaper is set.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        idle();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        click(R.id.btn_setNEXT);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertMessage(R.drawable.icon_imageset_setwall);
    }

    @Test
    public void backClosesTheScreen() {
        // In this setup the ad view is hidden; Back finishes the screen.
        assertEquals(View.GONE, visibility(R.id.adsview));
        click(R.id.btn_backNEXT);
        assertTrue(activity.isFinishing());
    }
}
