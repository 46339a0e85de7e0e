package dream.villa.draw.sand.activity;

import android.view.View;

/**
 * Forwards to drawingView.redo on every click.
 */
class SandStepClickListener implements View.OnClickListener {
    final SandActivity activity;

    SandStepClickListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.drawingView.redo();
    }
}
