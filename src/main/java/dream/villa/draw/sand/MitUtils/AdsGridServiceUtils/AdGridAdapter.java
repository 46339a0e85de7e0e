/*
 * Fills grid cells with an ad's icon, loaded from its URL through the shared Volley image loader,
 * and its app name. Each cell's views are looked up once and kept in a holder stored as the view's
 * tag, so recycled views skip the lookups.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import dream.villa.draw.sand.R;

import java.util.ArrayList;

public class AdGridAdapter extends ArrayAdapter<GridAd> {

    Context context;
    ArrayList<GridAd> rowItems = new ArrayList<>();
    private int layoutResId;

    public AdGridAdapter(Context context, int layoutResourceId, ArrayList<GridAd> items) {
        super(context, layoutResourceId, items);
        this.layoutResId = layoutResourceId;
        this.context = context;
        // This is the same list passed to super, so getView reads the adapter's own items.
        rowItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        GridViewHolder holder = null;
        if (rowView == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResId, parent, false);
            holder = new GridViewHolder(this);
            // The inflated layout must contain appicon and txt_grid_appname views; otherwise these
            // fields are null and setImageUrl or setText throws.
            holder.icon = (NetworkImageView) rowView.findViewById(R.id.appicon);
            holder.title = (TextView) rowView.findViewById(R.id.txt_grid_appname);
            rowView.setTag(holder);
        } else {
            holder = (GridViewHolder) rowView.getTag();
        }

        GridAd rowItem = rowItems.get(position);

        // This needs AppController's onCreate to have run, or getInstance returns null; bitmaps
        // cached there are shared by all cells.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.icon.setImageUrl(rowItem.getIconUrl(), imageLoader);
        holder.title.setText(rowItem.getAppName());

        return rowView;
    }

}
