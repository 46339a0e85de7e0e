/*
 * Click handler for a gallery row. Outside selection mode it opens CreationViewActivity on the
 * tapped image, and in selection mode it toggles the row's selection.
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CreationAdapter adapter;
    final ImageViewHolder holder;

    ItemClickListener(CreationAdapter adapter, ImageViewHolder imageViewHolder) {
        this.adapter = adapter;
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View v) {
        try {
            // The activity's selectionMode flag, set by a long press, decides which of the two
            // actions a tap performs.
            if (!this.adapter.activity.selectionMode) {
                Intent intent = new Intent(this.adapter.activity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", this.adapter.activity.filePath);
                intent.putExtra("size", this.adapter.imagePaths.size());
                // getAdapterPosition gives the row's current position, even if rows have moved
                // since it was bound.
                intent.putExtra("position", this.holder.getAdapterPosition());
                this.adapter.activity.startActivity(intent);
                return;
            }
            // Any exception here is printed and dropped, so a failed tap does nothing.
            this.adapter.activity.toggleItemSelection(this.adapter.activity.recyclerView.getChildAdapterPosition(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
