/*
 * Tracks one pointer's press from down to up and, on release, calls the listener if the pointer
 * stayed within the touch slop of where it went down and the press lasted no longer than the
 * system long-press timeout. ACTION_DOWN records position and time, ACTION_MOVE and ACTION_UP
 * clear the pending flag once the pointer leaves the slop, and ACTION_CANCEL drops the whole
 * press.
 */
package app.gesture2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class LongPressDetector {
    LongPressListener listener;
    boolean longPressPending;
    boolean pressed;
    float downX, downY;
    long downTime;
    /**
     * Set once from the scaled ViewConfiguration value, so it is in pixels for this context's
     * display density.
     */
    final float touchSlop;

    public static LongPressDetector create(Context context) {
        return new LongPressDetector(context);
    }

    public interface LongPressListener {
        boolean onLongPress();
    }

    /**
     * Clears the listener as well as the press state, so setListener must be called again before
     * any release can reach a listener.
     */
    public void reset() {
        listener = null;
        resetPressState();
    }

    public void resetPressState() {
        pressed = false;
        longPressPending = false;
    }

    public void setListener(LongPressListener listener) {
        this.listener = listener;
    }

    public boolean isPressed() {
        return pressed;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                pressed = true;
                longPressPending = true;
                downTime = ev.getEventTime();
                downX = ev.getX();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Each axis is checked alone against the slop: with a slop of 8, a move of 6 px in
                // x and 6 px in y keeps the press pending even though the diagonal distance is
                // about 8.5.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    longPressPending = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                resetPressState();
                break;
            }
            case MotionEvent.ACTION_UP: {
                pressed = false;
                // UP checks the slop again because the release position can differ from the last
                // MOVE.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    longPressPending = false;
                }
                // the listener fires only for a release within the long-press timeout that stayed inside the touch slop
                if (longPressPending
                        && ev.getEventTime() - downTime <= ViewConfiguration.getLongPressTimeout()) {
                    if (listener != null) {
                        // The listener's boolean result is ignored.
                        listener.onLongPress();
                    }
                }
                longPressPending = false;
                break;
            }
        }
        // Every event is reported as consumed, including actions that match no case.
        return true;
    }

    public LongPressDetector(Context context) {
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        reset();
    }
}
