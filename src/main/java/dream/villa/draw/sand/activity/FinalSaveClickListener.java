package dream.villa.draw.sand.activity;

import android.view.View;

/**
 * Forwards every click to updateStickerControls, whichever view was tapped.
 */
class FinalSaveClickListener implements View.OnClickListener {
    final FinalSaveActivity activity;

    FinalSaveClickListener(FinalSaveActivity finalSaveActivity) {
        this.activity = finalSaveActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateStickerControls();
    }
}
