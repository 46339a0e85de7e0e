/*
 * StickerView calls performClick on every touch down, so this runs whenever a text sticker is
 * touched, before its controls show.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

/**
 * Hands a text sticker's click to FinalSaveActivity.updateStickerControls.
 */
class FinalSaveTextClickListener implements View.OnClickListener {
    final FinalSaveActivity activity;

    FinalSaveTextClickListener(FinalSaveActivity finalSaveActivity) {
        this.activity = finalSaveActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateStickerControls();
    }
}
