package app.chat.follow;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Watches touches on the chat's message rows: where the last press went down (screen coordinates)
 * and how far a finger may move before a press counts as a scroll (the touch slop), which the
 * long-press menu uses to place itself and to tell a drag from a press. It never consumes a touch.
 */
public final class TouchHandler implements View.OnTouchListener {
    private int touchSlop = -1;
    private float downRawX;
    private float downRawY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
        }
        return false;
    }

    /** The touch slop of the rows' screen, in pixels (0 before the first touch). */
    public int getTouchSlop() {
        return Math.max(touchSlop, 0);
    }

    public float getDownRawX() {
        return downRawX;
    }

    public float getDownRawY() {
        return downRawY;
    }
}
