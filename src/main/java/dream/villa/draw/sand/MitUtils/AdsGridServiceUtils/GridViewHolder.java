package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Holds a row's two child views so recycled rows skip findViewById.
 */
class GridViewHolder {

    NetworkImageView icon;
    TextView title;
    final AdGridAdapter adapter;

    GridViewHolder(AdGridAdapter adapter) {
        this.adapter = adapter;
    }
}
