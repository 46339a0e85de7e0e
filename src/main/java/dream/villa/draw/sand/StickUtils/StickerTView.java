/*
 * Sizes the main view by its content; StickerView still adds its margin on every side around it.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Context;
import android.view.View;

/**
 * Base of the text stickers: the text takes the size it needs.
 */
public abstract class StickerTView extends StickerView {

    protected StickerTView(Context context, View mainView) {
        super(context, mainView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
