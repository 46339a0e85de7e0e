/*
 * Applies the color stored as the clicked view's tag to the text preview through the activity.
 */
package dream.villa.draw.sand.activity;

import android.view.View;

class AddtextTagClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextTagClickListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer: any other type throws ClassCastException, and a null tag
        // fails on unboxing.
        this.activity.applyTextColor((Integer) v.getTag());
    }
}
