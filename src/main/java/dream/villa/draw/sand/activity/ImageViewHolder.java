/*
 * Row holder for CreationAdapter that looks up the thumbnail ImageView once at creation, so
 * bindRow can load into holder.image without searching the view on each bind.
 */
package dream.villa.draw.sand.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dream.villa.draw.sand.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    final CreationAdapter adapter;
    public ImageView image;

    public ImageViewHolder(CreationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.image = (ImageView) view.findViewById(R.id.img_rowgallery);
    }
}
