/*
 * TextView that sets its typeface from a bundled font asset when it is built with an attribute
 * set, as during layout inflation. Views built in code keep the default typeface.
 */
package dream.villa.draw.sand.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import dream.villa.draw.sand.R;

public class MainTextFont extends AppCompatTextView {
    public MainTextFont(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyCustomFont(attributeSet);
    }

    public MainTextFont(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyCustomFont(attributeSet);
    }

    public MainTextFont(Context context) {
        super(context);
        // Passing null here means the font branch in applyCustomFont is skipped for views made
        // from code.
        applyCustomFont(null);
    }

    private void applyCustomFont(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
            // The font is loaded from the assets again for every view built this way.
            // Typeface.createFromAsset throws a RuntimeException if the asset cannot be found.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/GeomaRegular.otf"));
            // The styled attribute array is returned to the pool and must not be read after this
            // call.
            attributes.recycle();
        }
    }
}
