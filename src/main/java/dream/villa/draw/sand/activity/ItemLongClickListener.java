/*
 * Long-press handler that puts the gallery into selection mode, swaps the default header for the
 * selection header, and selects the pressed row.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final CreationAdapter adapter;

    ItemLongClickListener(CreationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.activity.selectionMode = true;
        this.adapter.activity.defaultHeader.setVisibility(View.GONE);
        this.adapter.activity.selectionHeader.setVisibility(View.VISIBLE);
        this.adapter.activity.toggleItemSelection(this.adapter.activity.recyclerView.getChildAdapterPosition(v));
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
