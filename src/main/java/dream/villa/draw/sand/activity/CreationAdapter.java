/*
 * Feeds a RecyclerView from a list of image file paths and tracks which rows are selected. The
 * owning activity fills it with clearPaths and addPath, then calls refresh so every row rebinds.
 * Each bound row loads its thumbnail through Glide and gets fresh click and long-click listeners,
 * which check the activity's selection mode to decide between opening the viewer and toggling
 * selection. Selection is stored by adapter position in a SparseBooleanArray, separate from the
 * path list.
 */
package dream.villa.draw.sand.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import dream.villa.draw.sand.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    List<String> imagePaths;
    final CreationActivity activity;
    /**
     * Holds selected positions as keys with the value true; a position is removed rather than set
     * false, so size() is the selected count.
     */
    private SparseBooleanArray selectedPositions;

    public CreationAdapter(CreationActivity activity) {
        this.imagePaths = new ArrayList<>();
        this.selectedPositions = new SparseBooleanArray();
        this.activity = activity;
    }

    public ImageViewHolder inflateRow(ViewGroup parent, int viewType) {
        return new ImageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_row, parent, false));
    }

    public void bindRow(ImageViewHolder holder, int position) {
        // Recycled row views may still carry another row's activated state, so it is set again
        // from the selection on every bind.
        holder.itemView.setActivated(this.selectedPositions.get(position, false));
        String absolutePath = new File(this.imagePaths.get(position)).getAbsolutePath();
        // Glide loads from a file URI built from the absolute path, cropped to fill the cell, with
        // a placeholder drawable shown until the image arrives.
        Glide.with(this.activity.getApplicationContext()).load("file://" + absolutePath).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(holder.image);
        // Listeners are rebuilt on each bind so the click listener holds the holder that now shows
        // this row.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this));
    }

    void addPath(String path) {
        this.imagePaths.add(path);
    }

    void clearPaths() {
        this.imagePaths.clear();
    }

    /**
     * Redraws every row after a scan has replaced the paths.
     */
    void refresh() {
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        this.imagePaths.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }

    public void toggleSelection(int position) {
        if (this.selectedPositions.get(position, false)) {
            // Deleting the key instead of storing false keeps getSelectedCount equal to the number
            // of selected rows.
            this.selectedPositions.delete(position);
        } else {
            this.selectedPositions.put(position, true);
        }
        // Rebinds only the toggled row, and bindRow reapplies its activated state.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        this.selectedPositions.clear();
        // A full rebind is needed here because every row that was activated must be redrawn as not
        // activated.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return this.selectedPositions.size();
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(this.selectedPositions.size());
        // SparseBooleanArray keeps its keys in ascending order, so selecting 5 and then 2 returns
        // [2, 5].
        for (int i = 0; i < this.selectedPositions.size(); i++) {
            positions.add(this.selectedPositions.keyAt(i));
        }
        return positions;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, int position) {
        bindRow(viewHolder, position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateRow(viewGroup, viewType);
    }
}
