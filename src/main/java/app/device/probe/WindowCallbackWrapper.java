package app.device.probe;

import android.view.MotionEvent;
import android.view.Window;

/** Wraps an activity's window callback so each touch on the page is recorded by the tracker first. */
final class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    private final String pageName;

    WindowCallbackWrapper(Window.Callback callback, String pageName) {
        super(callback);
        this.pageName = pageName;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchTracker.getInstance().recordTouch(event, pageName);
        return super.dispatchTouchEvent(event);
    }
}
