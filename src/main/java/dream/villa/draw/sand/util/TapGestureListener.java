/*
 * Gesture listener that makes RecyclerTouchListener's detector return true only on a single tap
 * up, which is what lets that listener fire its item click.
 */
package dream.villa.draw.sand.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener touchListener;

    TapGestureListener(RecyclerTouchListener recyclerTouchListener) {
        this.touchListener = recyclerTouchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
