/*
 * Starts the creation screen from the main screen on click, using the application context and
 * passing no extras.
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.view.View;

class MainCreateClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainCreateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), CreationActivity.class));
    }
}
