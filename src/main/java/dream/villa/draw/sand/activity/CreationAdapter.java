package dream.villa.draw.sand.activity;

import android.support.v7.widget.el;
import android.support.v7.widget.fq;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dream.villa.draw.sand.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over saved image file paths, with a multi-select set kept beside the path list.
 */
public class CreationAdapter extends el {
    List<String> imagePaths;
    final CreationActivity activity;
    /**
     * Holds only selected positions. Unselected ones are deleted, never stored as false, so size()
     * equals the selected count.
     */
    private SparseBooleanArray selectedPositions;

    public CreationAdapter(CreationActivity activity2) {
        this.imagePaths = new ArrayList();
        this.selectedPositions = new SparseBooleanArray();
        this.activity = activity2;
    }

    public ImageViewHolder inflateRow(ViewGroup parent, int i) {
        return new ImageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_row, parent, false));
    }

    public void bindRow(ImageViewHolder holder, int i) {
        holder.a.setActivated(this.selectedPositions.get(i, false));
        String absolutePath = new File((String) this.imagePaths.get(i)).getAbsolutePath();
        com.bumptech.glide.n.c(this.activity.getApplicationContext()).a("file://" + absolutePath).d().f().g((int) R.drawable.preview_creation).a(holder.image);
        // Listeners are recreated on every bind. The click listener keeps the holder, so it reads
        // the row's position at click time.
        holder.a.setOnClickListener(new ItemClickListener(this, holder));
        holder.a.setOnLongClickListener(new ItemLongClickListener(this));
    }

    void addPath(String str) {
        this.imagePaths.add(str);
    }

    void clearPaths() {
        this.imagePaths.clear();
    }

    /**
     * Selection is keyed by position, and removing a path leaves selectedPositions unchanged.
     */
    public void removeAt(int i) {
        this.imagePaths.remove(i);
        e(i);
    }

    /**
     * Row count is the number of stored paths.
     */
    @Override
    public int a() {
        return this.imagePaths.size();
    }

    public void toggleSelection(int i) {
        if (this.selectedPositions.get(i, false)) {
            this.selectedPositions.delete(i);
        } else {
            this.selectedPositions.put(i, true);
        }
        c(i);
    }

    public void clearSelection() {
        this.selectedPositions.clear();
        f();
    }

    public int getSelectedCount() {
        return this.selectedPositions.size();
    }

    /**
     * Keys come back in ascending order, because SparseBooleanArray keeps its keys sorted.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> arrayList = new ArrayList(this.selectedPositions.size());
        for (int i = 0; i < this.selectedPositions.size(); i++) {
            arrayList.add(Integer.valueOf(this.selectedPositions.keyAt(i)));
        }
        return arrayList;
    }

    @Override
    public void a(fq viewHolder, int i) {
        bindRow((ImageViewHolder) viewHolder, i);
    }

    @Override
    public fq b(ViewGroup viewGroup, int i) {
        return inflateRow(viewGroup, i);
    }
}
