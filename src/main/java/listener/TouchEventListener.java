package listener;

import android.view.MotionEvent;

/** Sees a view's touch events first; true takes the event, false lets it go on as usual. */
public interface TouchEventListener {
    boolean onTouchEvent(MotionEvent event);
}
