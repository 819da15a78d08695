/*
 * Shrinks a view uniformly to a configured scale when a press starts, and returns it to normal
 * size when the press ends or is cancelled. Each event is then handed to an optional callback,
 * which decides whether the event is consumed.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleOnTouchListener implements View.OnTouchListener {

    private final float scale;

    private final long duration;

    private final Function2<View, MotionEvent, Boolean> listener;

    public ScaleOnTouchListener(float scale, long duration,
            Function2<? super View, ? super MotionEvent, Boolean> listener) {
        this.scale = scale;
        this.duration = duration;
        this.listener = (Function2<View, MotionEvent, Boolean>) listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Codes follow MotionEvent: 0 is down, 1 is up and 3 is cancel. Any other action leaves
        // the scale as it is.
        switch (event.getAction()) {
            case 0:
                v.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
                break;
            // Cancel shares the up branch, so the view never stays shrunk after an aborted
            // gesture.
            case 3:
                //continued
            case 1:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start();
                break;
        }
        Function2<View, MotionEvent, Boolean> listener = this.listener;
        // Returning false when no callback is set lets the view still receive the event for
        // clicks.
        return listener != null ? listener.invoke(v, event).booleanValue() : false;
    }
}
