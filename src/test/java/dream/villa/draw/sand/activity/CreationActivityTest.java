/*
 * Robolectric tests drive the saved-pictures grid screen. They write small PNGs into the save
 * folder under external storage, build the activity and let the main looper deliver the folder
 * scan's result. They then tap and long-press grid rows and answer the delete dialog. The scan's
 * background work runs on the test thread through an overridden executor, but its result is still
 * posted to the main looper, so every step that changes the list is followed by an idle before
 * anything is asserted. Files are named through the adapter's own path list, so the checks do not
 * depend on the order the scan returns them.
 */
package dream.villa.draw.sand.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.AppData;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * Kept so a test can pause and resume the screen, which makes it scan the folder again.
     */
    ActivityController<CreationActivity> controller;
    CreationActivity activity;

    /** Saves n PNGs where the final screen saves them. */
    static File[] savePngs(int n) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), AppData.saveFolder);
        dir.mkdirs();
        File[] files = new File[n];
        for (int i = 0; i < n; i++) {
            files[i] = new File(dir, "Image_" + i + ".png");
            // try-with-resources closes each stream, so the file is complete on disk before the
            // screen scans the folder.
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return files;
    }

    /** Runs the scan task in place; its results reach the screen when the main looper idles. */
    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    void start() {
        // setup() carries the activity through create, start and resume; the idle then delivers
        // the scan result so the rows exist.
        controller = Robolectric.buildActivity(CreationActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    View row(int i) {
        // Only reaches rows that are attached to the RecyclerView; with two or three small files
        // all of them are.
        return activity.recyclerView.getChildAt(i);
    }

    File fileAt(int i) {
        // Maps a grid position to the File behind it, so a test can check which files survive a
        // delete.
        return new File(activity.adapter.imagePaths.get(i));
    }

    void clickDelete() {
        activity.findViewById(R.id.btn_delete_selected).performClick();
        // Idling lets the dialog, or the deletion done without one, take effect before the test
        // looks.
        shadowOf(getMainLooper()).idle();
    }

    void answer(AlertDialog dialog, int button) {
        // button is one of AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsSavedPicturesOrNoImageSaved() throws Exception {
        start();
        // With nothing saved yet, the empty-state text is showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_image).getVisibility());
        savePngs(2);
        // Pausing and resuming makes the screen rescan; the idle then delivers the two new files.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_image).getVisibility());
        assertEquals(2, activity.recyclerView.getChildCount());
    }

    @Test
    public void tapOpensViewerAtPicture() throws Exception {
        savePngs(2);
        start();
        row(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives the folder (the file's parent) rather than the file, together with
        // the count 2 and the tapped position 1.
        assertEquals(fileAt(1).getParent(), intent.getStringExtra("filepath"));
        assertEquals(2, intent.getIntExtra("size", 0));
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void longPressSelectsAndYesDeletesSelected() throws Exception {
        savePngs(3);
        start();
        File first = fileAt(0), second = fileAt(1), third = fileAt(2);
        // A long press enters selection mode and selects row 2. The taps then select row 0, select
        // row 1 and deselect it again, so rows 0 and 2 stay selected: "2 selected".
        row(2).performLongClick();
        assertEquals(View.GONE, activity.defaultHeader.getVisibility());
        assertEquals(View.VISIBLE, activity.selectionHeader.getVisibility());
        row(0).performClick();
        row(1).performClick();
        row(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2 selected", ((TextView) activity.findViewById(R.id.txt_selected_count)).getText().toString());
        assertTrue(row(0).isActivated());
        clickDelete();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Ticking the box before Yes stores delete_image_alert as true, which the last assertion
        // reads back.
        dialog.findViewById(R.id.chk_dont_ask).performClick();
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        // Only the two selected files are deleted, the list shrinks to one, and selection mode
        // ends.
        assertFalse(first.exists() || third.exists());
        assertTrue(second.exists());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.defaultHeader.getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("delete_image_alert", false));
    }

    @Test
    public void noDeletesNothingAndFlagSkipsDialog() throws Exception {
        savePngs(2);
        start();
        File first = fileAt(0);
        row(0).performLongClick();
        clickDelete();
        // No leaves the file, the list of two and the flag unchanged.
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        assertEquals(2, activity.adapter.getItemCount());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("delete_image_alert", false));

        // Clears the recorded dialog, so the assertNull below proves that no new dialog was shown.
        ShadowAlertDialog.reset();
        // No kept row 0 selected; with the flag set, the next delete removes it at once without
        // asking.
        CreationActivity.saveBooleanPreference(activity, "delete_image_alert", true);
        clickDelete();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(first.exists());
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void leavingSelectionModeBringsDefaultHeaderBack() throws Exception {
        savePngs(2);
        start();
        row(0).performLongClick();
        // Tapping the only selected row deselects it; with nothing selected, selection mode ends
        // and the default header returns.
        row(0).performClick();
        assertEquals(View.VISIBLE, activity.defaultHeader.getVisibility());
        assertFalse(activity.selectionMode);

        row(1).performLongClick();
        // The close button leaves selection mode and clears the rows' activated state.
        activity.findViewById(R.id.btn_close_selection).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.defaultHeader.getVisibility());
        assertFalse(row(1).isActivated());

        row(1).performLongClick();
        // Back while selecting only leaves selection mode: the activity does not finish, and a
        // later tap opens the viewer instead of selecting.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.selectionHeader.getVisibility());
        assertFalse(activity.isFinishing());
        row(0).performClick();
        assertEquals(CreationViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
