/*
 * Drives SandActivity under Robolectric and checks drawing results by rendering the DrawingView
 * into an offscreen bitmap and reading pixel colours. Each test starts the activity with a preset
 * through start and paints horizontal strokes with synthetic touch events. It then presses toolbar
 * buttons by id and, for reset, answers the latest alert dialog. Most assertions compare three
 * pixels with the preset 0 constants: one on the stroke line, one just beside it and one off the
 * stroke.
 */
package dream.villa.draw.sand.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.view.DrawingView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SandActivityTest {
    /**
     * Expected colours for preset 0: the canvas, the brush texture and the stroke outline. The
     * stroke tests read the outline at y 168 and the texture 7 px below it, at y 175.
     */
    static final int SEA = 0xFF1E88E5, SEA_BRUSH = 0xFFF5DEB3, SEA_OUTLINE = 0xFF7B6B52;

    static SandActivity start(int preset) {
        // The preset goes in as the itemPosition extra. setup takes the activity through create,
        // start and resume, so the view is laid out before any stroke.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SandActivity.class).putExtra("itemPosition", preset);
        SandActivity activity = Robolectric.buildActivity(SandActivity.class, intent).setup().get();
        // the banner's no-fill answer hides it, and the canvas is laid out again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** A horizontal stroke from x 20 to 300 at height y. */
    static void stroke(View view, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Every event uses down time and event time 0 and meta state 0. x advances in 10 px steps,
        // so the stroke crosses x 111 between the samples at 110 and 120.
        for (int x = 30; x <= 300; x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, y, 0));
    }

    /** The colour the view shows at (x, y). */
    static int shown(View view, int x, int y) {
        // Draws the whole view into a new ARGB_8888 bitmap of the view's current size, so the
        // reading reflects the canvas as painted now, after any later layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    static void click(SandActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void answer(int button) {
        // Clicks the given button of the most recent dialog, then drains the main looper so the
        // dialog's listener has run before the caller asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPresetOpensWithItsPictureAsCanvas() {
        // One expected centre colour for each of presets 0 to 5, in order. A fresh activity is
        // started for each, and its banner must already be GONE after the idle in start.
        int[] pictures = {SEA, 0xFF7F9C8A, 0xFFD2B48C, 0xFFA0522D, 0xFF9E9E9E, 0xFFFF7A00};
        for (int preset = 0; preset < 6; preset++) {
            SandActivity activity = start(preset);
            DrawingView view = activity.findViewById(R.id.drawView);
            assertEquals(View.GONE, activity.findViewById(R.id.adsview).getVisibility());
            assertEquals(pictures[preset], shown(view, view.getWidth() / 2, view.getHeight() / 2));
        }
    }

    @Test
    public void strokeIsTexturedAndOutlinedAndUndoRedoTakeItOffAndBack() {
        SandActivity activity = start(0);
        DrawingView view = activity.drawingView;
        stroke(view, 168);
        // the outline runs along the middle, the brush texture (circles of 32 px tiles) beside it
        assertEquals(SEA_OUTLINE, shown(view, 111, 168));
        assertEquals(SEA_BRUSH, shown(view, 111, 175));

        // The first undo removes the only stroke, so both the outline pixel and the texture pixel
        // return to SEA. The second undo has nothing left and only raises a toast.
        click(activity, R.id.btnUndoAction);
        assertEquals(SEA, shown(view, 111, 168));
        assertEquals(SEA, shown(view, 111, 175));
        click(activity, R.id.btnUndoAction);
        assertEquals("nothing more to undo", ShadowToast.getTextOfLatestToast());

        // Redo restores the stroke once; a second redo finds the redo history empty.
        click(activity, R.id.btnRedoAction);
        assertEquals(SEA_OUTLINE, shown(view, 111, 168));
        click(activity, R.id.btnRedoAction);
        assertEquals("nothing more to redo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetAsksAndOnlyYesClears() {
        SandActivity activity = start(0);
        stroke(activity.drawingView, 168);
        click(activity, R.id.btnResetAction);
        // Reset opens a dialog titled Reset? instead of clearing at once. The negative answer
        // leaves the outline in place, and only the positive one returns the pixel to SEA.
        assertEquals("Reset?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(SEA_OUTLINE, shown(activity.drawingView, 111, 168));

        click(activity, R.id.btnResetAction);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SEA, shown(activity.drawingView, 111, 168));
    }

    @Test
    public void doneOpensFinalScreenShowingTheDrawing() {
        SandActivity activity = start(0);
        stroke(activity.drawingView, 168);
        click(activity, R.id.btnDoneAction);
        // Done starts FinalSaveActivity. That intent is then used to build the real activity, so
        // the bitmap it displays can be checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalSaveActivity.class.getName(), next.getComponent().getClassName());

        FinalSaveActivity finalScreen = Robolectric.buildActivity(FinalSaveActivity.class, next).setup().get();
        ImageView picture = finalScreen.findViewById(R.id.img_NEXT);
        Bitmap drawn = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // (111,168) lies on the stroke outline and (111,100) is off the stroke, so the shown
        // picture keeps both the stroke and the canvas at the view's coordinates.
        assertEquals(SEA_OUTLINE, drawn.getPixel(111, 168));
        assertEquals(SEA, drawn.getPixel(111, 100));
    }

    @Test
    public void undoAndResetAfterDoneStillTakeStrokesOff() {
        // Two strokes, at y 100 and y 168, then an undo removes the one at 168. After done, a
        // further undo must still remove the stroke at 100, both in what the view draws and in
        // getBitmap.
        SandActivity activity = start(0);
        stroke(activity.drawingView, 100);
        stroke(activity.drawingView, 168);
        click(activity, R.id.btnUndoAction);
        click(activity, R.id.btnDoneAction);
        click(activity, R.id.btnUndoAction);
        assertEquals(SEA, shown(activity.drawingView, 111, 100));
        assertEquals(SEA, activity.drawingView.getBitmap().getPixel(111, 100));

        // After a new stroke and done, a confirmed reset must still clear it.
        stroke(activity.drawingView, 168);
        click(activity, R.id.btnDoneAction);
        click(activity, R.id.btnResetAction);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SEA, shown(activity.drawingView, 111, 168));

        // a later resize, as when the banner shows, scales the canvas again
        DrawingView view = activity.drawingView;
        // Shrinks the view by 50 px in height. A new stroke at 168 must still show its outline,
        // while y 100, whose stroke was undone, stays SEA after the rescale.
        view.layout(0, 0, view.getWidth(), view.getHeight() - 50);
        stroke(view, 168);
        assertEquals(SEA_OUTLINE, shown(view, 111, 168));
        assertEquals(SEA, shown(view, 111, 100));
    }
}
