/*
 * Drives a RecyclerView smooth scroll whose snap edge, extra offset, speed and per-step time cap
 * come from the constructor; LinearSmoothScroller calls these overrides as it computes each step.
 */
package scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that snaps the target to the given edge (LinearSmoothScroller.SNAP_TO_*), plus
 * the config's offset, at the config's speed, each step capped at its maximum time.
 */
public final class ConfigurableSmoothScroller extends LinearSmoothScroller {
    private final int snapPreference;
    private final ScrollConfig config;

    public ConfigurableSmoothScroller(Context context, int snapPreference, ScrollConfig config) {
        super(context);
        this.snapPreference = snapPreference;
        this.config = config;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return snapPreference;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snapPreference;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        int dt = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        // A null offset leaves the snapped position as is; for example, dt -120 with offset 30
        // scrolls -90.
        Integer offset = config.getOffset();
        return offset == null ? dt : dt + offset;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives milliseconds per pixel: 25 ms per inch at 480 dpi gives about 0.052, and a factor
        // of 2 doubles that to about 0.104, which halves the speed.
        float speed = (float) config.getMillisecondsPerInch() / displayMetrics.densityDpi;
        Float factor = config.getSpeedFactor();
        return factor == null ? speed : speed * factor;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        int time = super.calculateTimeForScrolling(dx);
        Integer max = config.getMaxScrollMs();
        // A null cap keeps the base time; otherwise no step lasts longer than the cap.
        return max == null ? time : Math.min(time, max);
    }
}
