package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.view.View;

/**
 * Outside selection mode, a tap opens the viewer at the tapped row. Inside it, the tap toggles
 * that row's selection.
 */
class ItemClickListener implements View.OnClickListener {
    final CreationAdapter adapter;
    final ImageViewHolder holder;

    ItemClickListener(CreationAdapter adapter2, ImageViewHolder imageViewHolder) {
        this.adapter = adapter2;
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Any exception is printed and dropped, so a failed tap does nothing.
        try {
            if (!this.adapter.activity.selectionMode) {
                Intent activity = new Intent(this.adapter.activity.getApplicationContext(), CreationViewActivity.class);
                activity.putExtra("filepath", this.adapter.activity.filePath);
                // The viewer gets filePath, the current list size and the row position as extras.
                activity.putExtra("size", this.adapter.imagePaths.size());
                activity.putExtra("position", this.holder.getAdapterPosition());
                this.adapter.activity.startActivity(activity);
                return;
            }
            this.adapter.activity.toggleItemSelection(this.adapter.activity.recyclerView.getChildAdapterPosition(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
