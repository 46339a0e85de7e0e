/*
 * Opens the sand drawing screen when a main-screen item is clicked, passing the clicked position
 * as the int extra "itemPosition".
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.view.View;

import dream.villa.draw.sand.util.OnItemClickListener;

class MainItemClickListener implements OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The Intent is built with the application context, but the activity itself starts it.
        Intent intent = new Intent(this.activity.getApplicationContext(), SandActivity.class);
        intent.putExtra("itemPosition", position);
        this.activity.startActivity(intent);
    }
}
