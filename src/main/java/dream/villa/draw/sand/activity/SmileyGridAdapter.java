/*
 * Supplies grid cells for one category's image resource ids, loads each image with Glide, and
 * highlights the cell whose index matches the activity's selectedPosition. A new adapter is made
 * for each category, so the selection it reads lives on the activity rather than here.
 */
package dream.villa.draw.sand.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dream.villa.draw.sand.R;

public class SmileyGridAdapter extends BaseAdapter {
    ImageView imageView;
    final SmileyActivity smileyActivity;
    /**
     * images holds drawable resource ids, and its length is the number of cells.
     */
    Integer[] images;
    private LayoutInflater inflater;
    private Context context;

    SmileyGridAdapter(SmileyActivity activity, Context context, Integer[] images) {
        this.smileyActivity = activity;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers work from the
     * position alone.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // The inflater is fetched again from the context only if it is null.
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // Views are recycled, so both branches below reset the background and the selected state;
        // without that, a reused cell would keep an old highlight.
        if (view == null) {
            view = this.inflater.inflate(R.layout.grid_smiley_row, null);
        }
        if (this.smileyActivity.selectedPosition != pos) {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setSelected(false);
        } else {
            view.setBackgroundResource(R.drawable.smiley_selector);
            view.setSelected(true);
        }
        // imageView is overwritten on every call, so it only holds the cell that was bound last.
        this.imageView = (ImageView) view.findViewById(R.id.img_gridsmiley);
        Glide.with(this.context).load(this.images[pos]).centerCrop().into(this.imageView);
        return view;
    }
}
