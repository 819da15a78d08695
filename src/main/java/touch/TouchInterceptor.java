package touch;

import android.view.MotionEvent;

/**
 * Something that can keep touch events from a container: a view that swallows them while told to
 * (setInterceptTouchEvent), and a veto the container asks before it handles an event (canHandle).
 */
public interface TouchInterceptor {
    void setInterceptTouchEvent(boolean intercept);

    /** False keeps the container from handling the event. */
    default boolean canHandle(MotionEvent event) {
        return true;
    }
}
