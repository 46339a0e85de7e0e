/*
 * Supplies an ImageView as the main view, which is why setImageResource can cast mainView to
 * ImageView without a check.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image sticker showing one drawable, e.g. a smiley.
 */
public class StickerImageView extends StickerIView {

    public StickerImageView(Context context) {
        super(context, new ImageView(context));
    }

    public void setImageResource(int resId) {
        ((ImageView) this.mainView).setImageResource(resId);
    }
}
