/*
 * Tests the library's task helpers on a bare Activity: EffectApplier's batch and tint entry
 * points, ImageSetter's message dialog, and the resource id classes. setUp makes AsyncTask
 * background work run synchronously, so a test only has to idle the main looper to see results
 * reach the ImageViews and the progress dialog close. Outcomes are read back through toasts,
 * dialogs and pixel (1,1) of each view's bitmap.
 */
package stand.image.lib.imagetasklib.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stand.image.lib.AnimResources;
import stand.image.lib.DrawableResources;
import stand.image.lib.IdResources;
import stand.image.lib.LayoutResources;
import stand.image.lib.StringResources;
import stand.image.lib.StyleResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    /**
     * Recreated in setUp for every test, so drawables and views never carry over between tests.
     */
    private Activity activity;
    private EffectApplier applier;
    private ImageView first;
    private ImageView second;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        applier = new EffectApplier(activity);
        first = new ImageView(activity);
        second = new ImageView(activity);
        // Background work runs at once; its result still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static Bitmap filled(int color) {
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return bmp;
    }

    private static int shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void applyEffectsRejectsMismatchedOrIncompleteBatches() {
        // One bitmap for two views fails the length check right away with a toast; no looper idle
        // is needed before the assertion.
        applier.applyEffects(EffectApplier.GRAY_EFFECT, new Bitmap[]{filled(Color.RED)},
                new ImageView[]{first, second});
        assertEquals("Length of both array not same.", ShadowToast.getTextOfLatestToast());

        // Both arrays have equal lengths but one entry is null. After idling, the whole batch is
        // refused: neither view gets a drawable and no progress dialog ever appears.
        applier.applyEffects(EffectApplier.GRAY_EFFECT, new Bitmap[]{filled(Color.RED), null},
                new ImageView[]{first, second});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image not found.", ShadowToast.getTextOfLatestToast());
        assertNull(first.getDrawable());
        assertNull(second.getDrawable());
        assertNull("no task started", ShadowDialog.getLatestDialog());
    }

    @Test
    public void applyEffectsSetsEachViewFromItsBitmap() {
        applier.applyEffects(EffectApplier.GRAY_EFFECT,
                new Bitmap[]{filled(Color.rgb(200, 100, 50)), filled(Color.BLUE)},
                new ImageView[]{first, second});
        // The progress dialog is already showing when applyEffects returns. The filter has run,
        // but its results wait for the looper.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Gray of (200,100,50) is 124, as in ImageFiltersTest. Pure blue gives 0.114 * 255 =
        // 29.07, so 29.
        assertEquals(Color.rgb(124, 124, 124), shown(first));
        assertEquals(Color.rgb(29, 29, 29), shown(second));
        assertFalse(progress.isShowing());
    }

    @Test
    public void applyTintFromTagNeedsAColourTag() {
        View swatch = new View(activity);
        swatch.setTag("orange");
        // A tag that does not parse as a colour produces only the not-applied toast and leaves the
        // view empty. A #RRGGBB tag tints white to that colour, (255,128,0), and the view is set
        // without any looper idle.
        applier.applyTintFromTag(swatch, filled(Color.WHITE), first);
        assertEquals("The effect could not be applied.", ShadowToast.getTextOfLatestToast());
        assertNull(first.getDrawable());

        swatch.setTag("#FF8000");
        applier.applyTintFromTag(swatch, filled(Color.WHITE), first);
        assertEquals(Color.rgb(255, 128, 0), shown(first));
    }

    @Test
    public void messageDialogFadesInAndOutThenCloses() {
        new ImageSetter(activity, "SandArt", "")
                .showMessageDialog("Wallpaper set", DrawableResources.icon_imageset_setwall);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Wallpaper set", ((TextView) dialog.findViewById(IdResources.txtTitleDlg)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(IdResources.imgIconDlg)).getBackground());
        // Advances the clock 100 ms at a time for up to 5 seconds and stops once the dialog
        // closes, so the exact fade-in, display and fade-out timings are not fixed here.
        for (int i = 0; i < 50 && dialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void libraryIdsNameTheirResources() throws Exception {
        Resources res = activity.getResources();
        // Each name is looked up by reflection on StringResources, so a renamed field throws
        // NoSuchFieldException and fails the test.
        String strings = "error_img_not_found error_not_applied error_space error_went_wrong msg_not_saved"
                + " msg_not_setwallpaper msg_not_shared msg_save_image msg_set_wallpaper";
        for (String name : strings.split(" ")) {
            // getResourceName returns package:type/name. The greedy pattern strips everything up
            // to the colon, leaving type/name whatever package holds the resource.
            assertEquals("string/" + name, res.getResourceName(StringResources.class.getField(name).getInt(null))
                    .replaceFirst(".*:", ""));
        }
        // Pairs ids from the other resource classes, index by index, with the type/name each must
        // resolve to.
        int[] ids = {LayoutResources.dlg_imageset_msg, IdResources.txtTitleDlg, IdResources.imgIconDlg,
                AnimResources.fadein_lib, AnimResources.fadeout_lib, StyleResources.CustomtransparentDialog,
                DrawableResources.icon_imageset_save, DrawableResources.icon_imageset_setwall};
        String[] names = {"layout/dlg_imageset_msg", "id/txtTitleDlg", "id/imgIconDlg", "anim/fadein_lib",
                "anim/fadeout_lib", "style/CustomtransparentDialog", "drawable/icon_imageset_save",
                "drawable/icon_imageset_setwall"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(names[i], res.getResourceName(ids[i]).replaceFirst(".*:", ""));
        }
    }
}
