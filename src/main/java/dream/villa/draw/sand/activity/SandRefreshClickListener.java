/*
 * Forwards a click to the sand activity's confirmReset; this listener changes no drawing state
 * itself.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class SandRefreshClickListener implements View.OnClickListener {
    final SandActivity activity;

    SandRefreshClickListener(SandActivity sandActivity) {
        this.activity = sandActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.confirmReset();
    }
}
