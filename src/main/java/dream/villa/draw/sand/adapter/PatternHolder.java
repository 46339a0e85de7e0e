/*
 * Holds one row's image view, found once when the row is created, together with the adapter that
 * made it.
 */
package dream.villa.draw.sand.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dream.villa.draw.sand.R;

public class PatternHolder extends RecyclerView.ViewHolder {
    final PatternAdapter adapter;
    public ImageView image;

    public PatternHolder(PatternAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (ImageView) view.findViewById(R.id.pattern_img);
    }
}
