/*
 * Produces the debug line logged when a release already judged a dismiss is cancelled because the
 * finger flings back against the swipe direction.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RevertLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;

    RevertLogger(MotionEvent motionEvent) {
        super(0);
        this.$ev = motionEvent;
    }

    @Override
    public final String invoke() {
        return "updateDismiss(REVERT) called with: ev = " + String.valueOf(this.$ev);
    }
}
