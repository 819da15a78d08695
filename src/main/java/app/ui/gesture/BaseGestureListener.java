package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture listener that takes every gesture it is offered: it claims the down event, so the
 * detector goes on to report taps, long presses and double taps to the overrides.
 */
public class BaseGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
