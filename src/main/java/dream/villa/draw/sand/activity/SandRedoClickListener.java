/*
 * Reads drawingView from the activity at click time, so it uses whatever view the field holds
 * then.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

/**
 * Forwards to drawingView.redo on every click.
 */
class SandRedoClickListener implements View.OnClickListener {
    final SandActivity activity;

    SandRedoClickListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.drawingView.redo();
    }
}
