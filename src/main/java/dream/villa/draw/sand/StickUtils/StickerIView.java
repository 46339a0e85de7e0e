/*
 * Fixes the size of image stickers in pixels from the screen density, e.g. 120 × 2.0 = 240 px,
 * with the cast dropping any fraction.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Context;
import android.view.View;

/**
 * Base of the image stickers: image art of any size shows as a 120dp square.
 */
public abstract class StickerIView extends StickerView {

    protected StickerIView(Context context, View mainView) {
        super(context, mainView, (int) (120 * context.getResources().getDisplayMetrics().density),
                (int) (120 * context.getResources().getDisplayMetrics().density));
    }
}
