package scroll;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a smooth scroll runs (see ConfigurableSmoothScroller): skip it when the target is already
 * visible, an extra offset in px from the snapped edge, the speed in ms per inch, and a cap on
 * the time of one scroll step in ms. Null means the scroller's default.
 */
public final class ScrollConfig {
    private final Boolean skipIfVisible;
    private final Integer offset;
    private final Float speedFactor;
    private final int millisecondsPerInch;
    private final Integer maxScrollMs;

    public ScrollConfig(Boolean skipIfVisible, Integer offset, Float speedFactor, int millisecondsPerInch, Integer maxScrollMs) {
        this.skipIfVisible = skipIfVisible;
        this.offset = offset;
        this.speedFactor = speedFactor;
        this.millisecondsPerInch = millisecondsPerInch;
        this.maxScrollMs = maxScrollMs;
    }

    /** Each set bit of mask takes that argument's default (1, 2, 4, 8, 16 for the five in order). */
    public ScrollConfig(Boolean skipIfVisible, Integer offset, Float speedFactor, int millisecondsPerInch, Integer maxScrollMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : skipIfVisible, (mask & 2) != 0 ? null : offset, (mask & 4) != 0 ? null : speedFactor,
                (mask & 8) != 0 ? 25 : millisecondsPerInch, (mask & 16) != 0 ? null : maxScrollMs);
    }

    public final Boolean isSkipIfVisible() {
        return skipIfVisible;
    }

    public final Integer getOffset() {
        return offset;
    }

    public final Float getSpeedFactor() {
        return speedFactor;
    }

    public final int getMillisecondsPerInch() {
        return millisecondsPerInch;
    }

    public final Integer getMaxScrollMs() {
        return maxScrollMs;
    }
}
