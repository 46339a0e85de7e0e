/*
 * Forwards a click to the drawing view's undo, with no check here for whether anything can be
 * undone.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class SandUndoClickListener implements View.OnClickListener {
    final SandActivity activity;

    SandUndoClickListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.drawingView.undo();
    }
}
