package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture listener whose overrides get the taps, long presses and double taps the detector reports.
 * It leaves the down event to the view, so the view's own press handling (its long-click listener)
 * gets the touch too.
 */
public class BaseGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }
}
