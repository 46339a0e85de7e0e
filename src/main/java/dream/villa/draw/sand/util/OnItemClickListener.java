/*
 * Callback that RecyclerTouchListener calls with the tapped row view and its adapter position.
 */
package dream.villa.draw.sand.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

}
