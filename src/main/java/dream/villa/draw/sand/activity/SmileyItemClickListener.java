/*
 * Records a tapped sticker as the selection on SmileyActivity and highlights the tapped cell.
 */
package dream.villa.draw.sand.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.draw.sand.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.hasSelection = true;
        this.activity.selectedPosition = position;
        // Only the tapped view is highlighted here; a cell highlighted earlier keeps its highlight
        // until the adapter rebinds it and getView compares it with selectedPosition.
        view.setBackgroundResource(R.drawable.smiley_selector);
        this.activity.gridView.setItemChecked(position, true);
    }
}
