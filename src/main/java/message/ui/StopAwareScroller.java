/*
 * LinearSmoothScroller that centers its target view in the box and invokes a callback when
 * scrolling stops.
 */
package message.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopAwareScroller extends LinearSmoothScroller {
    final Function0<Unit> onStop;

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // With the snap-to-end base, the offset centers the view. For a box of 0..1000 and a view
        // of 1200..1300, the base is -300, and -300 - 500 + 50 = -750 moves the view to 450..550.
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) - (boxEnd - boxStart) / 2 + (viewEnd - viewStart) / 2;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.onStop.invoke();
    }

    @Override
    protected int getVerticalSnapPreference() {
        // 1 is LinearSmoothScroller's SNAP_TO_END, which is the base the centering offset above is
        // computed from.
        return 1;
    }

    StopAwareScroller(Context context, Function0<Unit> onStop) {
        super(context);
        this.onStop = onStop;
    }

}
