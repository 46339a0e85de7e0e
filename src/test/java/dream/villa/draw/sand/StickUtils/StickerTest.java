/*
 * Drives the picture screen end to end: it adds a smiley through the picker's result and a
 * pattern-filled text through the text screen. Synthetic touches then check that only the touched
 * sticker shows its border and delete button and that it follows the finger. Finally, delete must
 * remove both stickers from the picture.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Intent;
import android.graphics.BitmapShader;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.activity.AddtextActivity;
import dream.villa.draw.sand.activity.FinalSaveActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Down time and event time are equal and meta state is 0; x and y are relative to the view
     * receiving the event.
     */
    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void assertControls(int visibility, View border, View deleteButton) {
        assertEquals(visibility, border.getVisibility());
        assertEquals(visibility, deleteButton.getVisibility());
    }

    @Test
    public void stickersMoveWithAFingerShowControlsWhenTouchedAndAreDeleted() {
        FinalSaveActivity finalSave = Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
        FrameLayout picture = finalSave.findViewById(R.id.rel_imgaddview);
        // a smiley from the picker
        finalSave.findViewById(R.id.btn_smileyNEXT).performClick();
        Intent started = shadowOf(finalSave).getNextStartedActivityForResult().intent;
        // -1 is Activity.RESULT_OK; the extras pick smiley 0 of category "8", and the new sticker
        // becomes the picture's last child.
        shadowOf(finalSave).receiveResult(started, -1, new Intent().putExtra("CATAGORY_NAME", "8").putExtra("SELECT_SMILEY_POSITION", 0));
        StickerImageView smiley = (StickerImageView) picture.getChildAt(picture.getChildCount() - 1);
        // a text filled with a pattern from the text screen
        finalSave.findViewById(R.id.btn_addtextNEXT).performClick();
        started = shadowOf(finalSave).getNextStartedActivityForResult().intent;
        AddtextActivity screen = Robolectric.buildActivity(AddtextActivity.class, started).setup().get();
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.hscrollview_pattern)).getChildAt(0)).getChildAt(4).performClick();
        shadowOf(screen).clickMenuItem(R.id.addtext_done);
        // The text screen's own result code and intent are handed back, so this step depends on
        // the done item having set them.
        shadowOf(finalSave).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        StickerTextView text = (StickerTextView) picture.getChildAt(picture.getChildCount() - 1);
        assertTrue(((TextView) text.mainView).getPaint().getShader() instanceof BitmapShader);
        assertControls(View.INVISIBLE, smiley.border, smiley.deleteButton);
        assertControls(View.INVISIBLE, text.border, text.deleteButton);

        touch(smiley, MotionEvent.ACTION_DOWN, 100, 100);
        assertControls(View.VISIBLE, smiley.border, smiley.deleteButton);
        float x = smiley.getX(), y = smiley.getY();
        // The move is 30 right and 10 up from the down point, and the sticker's position shifts by
        // exactly that delta.
        touch(smiley, MotionEvent.ACTION_MOVE, 130, 90);
        assertEquals(x + 30, smiley.getX(), 0.01);
        assertEquals(y - 10, smiley.getY(), 0.01);

        touch(text, MotionEvent.ACTION_DOWN, 50, 50);
        touch(text, MotionEvent.ACTION_MOVE, 40, 70);
        // Touching the text hides the smiley's controls, so at most one sticker shows them at a
        // time.
        assertControls(View.INVISIBLE, smiley.border, smiley.deleteButton);
        assertControls(View.VISIBLE, text.border, text.deleteButton);
        // The delta (-10, 20) is checked as translation, which holds only if the text sticker
        // began with no translation.
        assertEquals(-10, text.getTranslationX(), 0.01);
        assertEquals(20, text.getTranslationY(), 0.01);

        int count = picture.getChildCount();
        text.deleteButton.performClick();
        smiley.deleteButton.performClick();
        assertEquals(count - 2, picture.getChildCount());
        assertTrue(text.getParent() == null && smiley.getParent() == null);
    }
}
