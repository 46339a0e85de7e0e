/*
 * Supplies a RecyclerView with one row per NamedValue, inflating a row layout for each new holder
 * and showing the item's value as that row's image. The list is held, not copied, so changes to it
 * appear once the adapter is notified.
 */
package dream.villa.draw.sand.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.model.NamedValue;

import java.util.List;

public class PatternAdapter extends RecyclerView.Adapter<PatternHolder> {

    private List<NamedValue> patterns;

    public PatternAdapter(List<NamedValue> patterns) {
        this.patterns = patterns;
    }

    @Override
    public PatternHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pattern_list_row, parent, false);
        return new PatternHolder(this, view);
    }

    @Override
    public void onBindViewHolder(PatternHolder holder, int position) {
        NamedValue pattern = patterns.get(position);
        // The value is taken as a drawable resource id.
        holder.image.setImageResource(pattern.getValue());
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

}
