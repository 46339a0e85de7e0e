package dream.villa.draw.sand.activity;

import android.view.View;

/**
 * Hands the click to FinalSaveActivity.updateStickerControls.
 */
class FinalSaveClickListener2 implements View.OnClickListener {
    final FinalSaveActivity activity;

    FinalSaveClickListener2(FinalSaveActivity finalSaveActivity) {
        this.activity = finalSaveActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateStickerControls();
    }
}
