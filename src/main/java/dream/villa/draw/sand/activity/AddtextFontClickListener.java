/*
 * Switches the text preview to the font at a fixed index when its view is clicked, and records
 * that index on the activity.
 */
package dream.villa.draw.sand.activity;

import android.graphics.Typeface;
import android.view.View;

import dream.villa.draw.sand.util.BitmapUtils;

class AddtextFontClickListener implements View.OnClickListener {
    final int fontIndex;
    final AddtextActivity activity;

    AddtextFontClickListener(AddtextActivity addtextActivity, int fontIndex) {
        this.activity = addtextActivity;
        this.fontIndex = fontIndex;
    }

    @Override
    public void onClick(View v) {
        this.activity.typefacePos = this.fontIndex;
        // The typeface is loaded from the assets folder "style/" on every click; an index past the
        // end of BitmapUtils.fontFiles throws.
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "style/" + BitmapUtils.fontFiles[this.fontIndex]));
    }
}
