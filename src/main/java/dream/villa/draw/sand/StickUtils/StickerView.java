/*
 * Builds a sticker as a FrameLayout of three children: the main view inset by a density-scaled
 * margin, a border laid out by hand, and a delete button. Subclasses choose the main view and its
 * size. Touches drag the whole sticker, and the controls stay visible from construction until
 * setControlsHiden runs.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dream.villa.draw.sand.R;

/**
 * What image and text stickers share: the main view inside a border, with a delete button on the
 * top-left corner. A finger drags the sticker; a touch shows its controls.
 */
abstract class StickerView extends FrameLayout {
    View mainView;
    View border;
    ImageView deleteButton;
    int margin;
    float lastX, lastY;

    StickerView(Context context, View mainView, int mainWidth, int mainHeight) {
        super(context);
        // 15 dp in pixels, e.g. 30 px at density 2.0. It sets the inset, the size of the delete
        // button and where the border sits.
        this.margin = (int) (15 * getResources().getDisplayMetrics().density);
        this.mainView = mainView;
        // Room is left around the main view for the controls.
        LayoutParams mainParams = new LayoutParams(mainWidth, mainHeight);
        mainParams.setMargins(this.margin, this.margin, this.margin, this.margin);
        addView(mainView, mainParams);
        this.border = new View(context);
        this.border.setBackgroundResource(R.drawable.sticker_border);
        addView(this.border, new LayoutParams(0, 0));
        this.deleteButton = new ImageView(context);
        this.deleteButton.setImageResource(R.drawable.sticker_delete);
        this.deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        // A 2×margin square at the default top-left position, so its centre sits on the main
        // view's top-left corner, e.g. it spans 0..60 px while the main view starts at 30.
        addView(this.deleteButton, new LayoutParams(2 * this.margin, 2 * this.margin));
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The border takes no room when measured, so the sticker wraps its main view; it is stretched
     * around the main view here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // For example, a 300 px sticker with margin 30 gets a border from 15 to 285, halfway
        // between the sticker's edge and the main view.
        this.border.layout(this.margin / 2, this.margin / 2, getWidth() - this.margin / 2, getHeight() - this.margin / 2);
    }

    /**
     * A touch first runs the click listener (the final screen hides the controls of every
     * sticker there), then shows this sticker's controls; moving the finger drags the sticker.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            performClick();
            this.border.setVisibility(VISIBLE);
            this.deleteButton.setVisibility(VISIBLE);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are screen-based and do not change as the view moves. Each move
            // therefore adds the finger's step since the last event, e.g. rawX 100 then 130 moves
            // the sticker 30 px right.
            setX(getX() + event.getRawX() - this.lastX);
            setY(getY() + event.getRawY() - this.lastY);
        }
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Hides the border and the delete button, so a capture of the picture draws no controls.
     */
    public void setControlsHiden() {
        this.border.setVisibility(INVISIBLE);
        this.deleteButton.setVisibility(INVISIBLE);
    }
}
