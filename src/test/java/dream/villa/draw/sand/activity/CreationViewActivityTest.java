/*
 * Tests the full-screen pager that shows saved pictures one at a time. It is opened either with a
 * hand-built intent or with the intent the grid screen starts. Pictures come from
 * CreationActivityTest.savePngs. The viewer exposes its list through the static arrays filePaths
 * and files, which the tests read after paging and deleting. Each delete is confirmed in a dialog
 * unless its "don't ask" box has been ticked, and deleting the last picture closes the viewer.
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
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.AppData;

@RunWith(RobolectricTestRunner.class)
public class CreationViewActivityTest {
    CreationViewActivity viewer;

    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Passes only the folder path and the start position, with no size extra; the idle lets the
     * loaded file list reach the pager.
     */
    void open(int position) {
        Intent intent = new Intent().putExtra("filepath",
                new File(Environment.getExternalStorageDirectory(), AppData.saveFolder).getAbsolutePath());
        viewer = Robolectric.buildActivity(CreationViewActivity.class, intent.putExtra("position", position)).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    void delete(int button) {
        viewer.findViewById(R.id.btn_delete_view).performClick();
        // Answers the newest dialog with the given button, then idles so the removal reaches the
        // pager.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void opensAtTappedPictureAndFollowsPaging() throws Exception {
        CreationActivityTest.savePngs(3);
        CreationActivity grid = Robolectric.buildActivity(CreationActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        grid.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // Reusing the grid's own intent checks that its extras are the ones the viewer reads.
        viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // Index 1 in the viewer names the same path as row 1 in the grid, so both list the files
        // in the same order.
        assertEquals(grid.adapter.imagePaths.get(1), CreationViewActivity.filePaths[1]);

        viewer.viewPager.setCurrentItem(2);
        // Read before deleting, because the array is rebuilt afterwards: three entries become two.
        File shown = CreationViewActivity.files[2];
        delete(AlertDialog.BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertEquals(2, CreationViewActivity.files.length);
    }

    @Test
    public void deleteAsksThenRemovesPageAndClosesWhenNoneLeft() throws Exception {
        File[] files = CreationActivityTest.savePngs(2);
        open(0);
        delete(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(files[0].exists() && files[1].exists());
        // No leaves both files on disk and both pages in the pager.
        assertEquals(2, viewer.pagerAdapter.getCount());

        viewer.findViewById(R.id.btn_delete_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Ticking "don't ask" and then Yes removes the current page, going from 2 pages to 1,
        // without closing the viewer.
        dialog.findViewById(R.id.chk_dont_ask).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, viewer.pagerAdapter.getCount());
        assertFalse(viewer.isFinishing());

        ShadowAlertDialog.reset();
        viewer.findViewById(R.id.btn_delete_view).performClick();
        // With the box ticked, the next press deletes without any dialog; that was the last
        // picture, so the viewer finishes.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(files[0].exists() || files[1].exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backClosesViewerAndGridShowsWhatIsLeft() throws Exception {
        CreationActivityTest.savePngs(2);
        ActivityController<CreationActivity> grid = Robolectric.buildActivity(CreationActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Pausing the grid first means its later resume rescans the folder and shows the one
        // picture left.
        grid.pause();
        open(0);
        delete(AlertDialog.BUTTON_POSITIVE);
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        grid.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, grid.get().adapter.getItemCount());
        assertEquals(1, grid.get().recyclerView.getChildCount());
    }
}
