package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.view.View;

import dream.villa.draw.sand.util.AppData;

/**
 * The bitmap goes through the static AppData.originalBitmap, not an Intent extra. It is set before
 * FinalSaveActivity starts.
 */
class SandSaveClickListener implements View.OnClickListener {
    final SandActivity activity;

    SandSaveClickListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(View v) {
        AppData.originalBitmap = this.activity.drawingView.getBitmap();
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FinalSaveActivity.class));
    }
}
