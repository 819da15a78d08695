/*
 * Animates a view's alpha down to a configured value when a press starts, and back to fully opaque
 * when it ends or is cancelled, using the same duration both ways. After the animation step, every
 * event is passed to an optional callback, whose result decides whether the event counts as
 * consumed.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOnTouchListener implements View.OnTouchListener {

    private final float alpha;

    private final long duration;

    private final Function2<View, MotionEvent, Boolean> listener;

    public FadeOnTouchListener(float alpha, long duration,
            Function2<? super View, ? super MotionEvent, Boolean> listener) {
        this.alpha = alpha;
        this.duration = duration;
        this.listener = (Function2<View, MotionEvent, Boolean>) listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Moves and other actions
        // start no animation.
        switch (event.getAction()) {
            case 0:
                dimView(v);
                break;
            // A cancel falls through to the up branch, so an interrupted gesture still restores
            // full opacity.
            case 3:
                //continued
            case 1:
                restoreView(v);
                break;
        }
        Function2<View, MotionEvent, Boolean> listener = this.listener;
        // With no callback this returns false, which leaves the view's own touch and click
        // handling in effect.
        return listener != null ? listener.invoke(v, event).booleanValue() : false;
    }

    private final void dimView(View view) {
        view.animate().alpha(alpha).setDuration(duration).start();
    }

    private final void restoreView(View view) {
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
