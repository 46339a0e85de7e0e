/*
 * Turns single taps on RecyclerView rows into OnItemClickListener calls. Each touch is first
 * mapped to the child view under it, then passed through a GestureDetector whose
 * TapGestureListener reports only single tap ups.
 */
package dream.villa.draw.sand.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;

    GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // Because of short-circuiting, the gesture detector only sees events that land on a child,
        // and only while a listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {

            // The position can be RecyclerView.NO_POSITION (-1) if the child is being removed, so
            // implementers must handle a negative index.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));

        }

        // The listener never intercepts, so rows and the list itself still receive every touch and
        // scroll normally.
        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        //empty

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        //empty

    }
}
