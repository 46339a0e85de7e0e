/*
 * RelativeLayout whose height is measured with its width spec, so it lays out as a square sized by
 * its width.
 */
package dream.villa.draw.sand.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Uses the width spec for both dimensions to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is discarded. For example, an EXACTLY 300px width yields
        // a 300x300 layout whatever height was offered; with an AT_MOST width the height is only
        // capped by the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
