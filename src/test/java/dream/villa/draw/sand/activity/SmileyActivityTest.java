/*
 * Exercises the sticker picker, SmileyActivity, the way the app reaches it: FinalSaveActivity's
 * sticker button starts it for a result, the picker is built from that intent, and its result is
 * passed back with receiveResult. openPicker and deliver carry out that round trip, and count
 * tallies the stickers in the picture's FrameLayout. The tests check which image set the grid
 * adapter holds for each category button, the category name and selection flag the picker exposes,
 * the extras that done returns, and closing without a result.
 */
package dream.villa.draw.sand.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.StickUtils.StickerImageView;
import dream.villa.draw.sand.util.AppData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class SmileyActivityTest {

    /** Opens the picker from the final screen's sticker button, as the app does. */
    static SmileyActivity openPicker(FinalSaveActivity finalSave) {
        finalSave.findViewById(R.id.btn_smileyNEXT).performClick();
        // Builds the picker from the exact intent the final screen started, so it sees whatever
        // extras that screen put in it.
        Intent started = shadowOf(finalSave).getNextStartedActivityForResult().intent;
        SmileyActivity picker = Robolectric.buildActivity(SmileyActivity.class, started).setup().get();
        // Runs posted main-thread work before returning, so later getChildAt calls on the grid see
        // its laid-out children.
        idleMainLooper();
        return picker;
    }

    /** Hands the picker's result back to the final screen and returns the stickers on the picture. */
    static FrameLayout deliver(FinalSaveActivity finalSave, Activity picker) {
        // Passes the picker's own result code and result intent to the final screen as if the
        // picker had finished. The first argument is the picker's starting intent, which
        // Robolectric matches against the request the final screen made.
        shadowOf(finalSave).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return finalSave.findViewById(R.id.rel_imgaddview);
    }

    /**
     * Counts only the direct children that are instances of type; other child views are ignored
     * and nested views are not visited.
     */
    static int count(FrameLayout container, Class<?> type) {
        int n = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            n += type.isInstance(container.getChildAt(i)) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void opensOnCakeAndEachCategoryShowsItsOwnSmileysAndClearsTheSelection() {
        SmileyActivity picker = openPicker(Robolectric.buildActivity(FinalSaveActivity.class).setup().get());
        Toolbar toolbar = picker.findViewById(R.id.smiley_toolbar);
        assertEquals("Add Sticker", ((TextView) toolbar.getChildAt(0)).getText().toString());
        GridView grid = picker.findViewById(R.id.gridview_smiley);
        // The picker opens on the cake set. The adapter's images array is compared with AppData's
        // element by element.
        assertArrayEquals(AppData.cakeSmileys, ((SmileyGridAdapter) grid.getAdapter()).images);
        int[] buttons = {R.id.btn_cakeSMILEY, R.id.btn_cartoonSMILEY, R.id.btn_comicSMILEY, R.id.btn_emojiSMILEY,
                R.id.btn_faceSMILEY, R.id.btn_flowerSMILEY, R.id.btn_glassSMILEY, R.id.btn_loveSMILEY};
        Integer[][] sets = {AppData.cakeSmileys, AppData.cartoonSmileys, AppData.comicSmileys, AppData.emojiSmileys,
                AppData.faceSmileys, AppData.flowerSmileys, AppData.glassSmileys, AppData.loveSmileys};
        for (int i = 0; i < buttons.length; i++) {
            // Selecting item 1 before each category switch lets the check below show that
            // switching clears hasSelection.
            grid.performItemClick(grid.getChildAt(1), 1, 0);
            picker.findViewById(buttons[i]).performClick();
            idleMainLooper();
            assertArrayEquals(sets[i], ((SmileyGridAdapter) grid.getAdapter()).images);
            // Category names are the button's one-based position as text: cake is "1", so glass,
            // the seventh button, is "7".
            assertEquals(String.valueOf(i + 1), picker.categoryName);
            assertFalse(picker.hasSelection);
        }
    }

    @Test
    public void doneReturnsTheTappedSmileyAndTheFinalScreenAddsIt() {
        FinalSaveActivity finalSave = Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
        SmileyActivity picker = openPicker(finalSave);
        picker.findViewById(R.id.btn_glassSMILEY).performClick();
        GridView grid = picker.findViewById(R.id.gridview_smiley);
        idleMainLooper();
        // Tapping position 2 in the glass set gives that cell the smiley_selector background.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        assertEquals(R.drawable.smiley_selector, shadowOf(grid.getChildAt(2).getBackground()).getCreatedFromResId());
        // The done item finishes the picker with the category name and the tapped position as
        // extras. Delivering them adds a StickerImageView whose first child shows smiley_glass_3.
        shadowOf(picker).clickMenuItem(R.id.btn_done_smiley);
        assertTrue(picker.isFinishing());
        assertEquals("7", shadowOf(picker).getResultIntent().getStringExtra("CATAGORY_NAME"));
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("SELECT_SMILEY_POSITION", -1));
        FrameLayout container = deliver(finalSave, picker);
        StickerImageView sticker = (StickerImageView) container.getChildAt(container.getChildCount() - 1);
        assertEquals(R.drawable.smiley_glass_3, shadowOf(((ImageView) sticker.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void doneWithoutSelectionStaysAndBackOrArrowCloseWithoutResult() {
        FinalSaveActivity finalSave = Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
        SmileyActivity picker = openPicker(finalSave);
        // With nothing tapped, done only shows a toast and leaves the picker open.
        shadowOf(picker).clickMenuItem(R.id.btn_done_smiley);
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // Back finishes the picker with RESULT_CANCELED, and delivering that result adds no
        // sticker to the picture.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals(0, count(deliver(finalSave, picker), StickerImageView.class));
        // A second picker is opened from the same final screen. Toolbar child 0 is the title, and
        // clicking child 1, the arrow, also finishes the picker.
        SmileyActivity second = openPicker(finalSave);
        ((Toolbar) second.findViewById(R.id.smiley_toolbar)).getChildAt(1).performClick();
        assertTrue(second.isFinishing());
    }
}
