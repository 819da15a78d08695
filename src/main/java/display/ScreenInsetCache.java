/*
 * Holds one shared set of size values and flags, with -120 meaning not set, and converts the two
 * raw sizes on demand. Callers can use differs to test whether new inputs would change the cache,
 * then call update. update stores everything and clears both converted sizes. The next
 * getMainResolved or getAltResolved then converts again through SizeUtils.convert and caches the
 * result.
 */
package display;

import com.ss.android.ugc.aweme.base.utils.SizeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenInsetCache {
    public static final int defaultSize = 8;
    // -120 marks a value that has not been set yet
    private int mainValue = -120;
    private int mainRaw = -120;
    private int altRaw = -120;
    private boolean isDark;
    private boolean isCompact;
    private boolean isAnimated;
    private int mainResolved = -120;
    private int altResolved = -120;

    private static final ScreenInsetCache INSTANCE = new ScreenInsetCache();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenInsetCache getInstance() {
            return ScreenInsetCache.getInstance();
        }
    }

    public static final ScreenInsetCache getInstance() {
        return INSTANCE;
    }

    public final int getMainValue() {
        return this.mainValue;
    }

    public final int getAltRaw() {
        return this.altRaw;
    }

    /**
     * Returns the cached conversion if there is one; otherwise converts mainRaw only when it was
     * set, so before any update this returns -120.
     */
    public final int getMainResolved() {
        if (this.mainResolved != -120) {
            return this.mainResolved;
        }
        if (this.mainRaw != -120) {
            this.mainResolved = SizeUtils.convert(this.mainRaw);
        }
        return this.mainResolved;
    }

    public final int getAltResolved() {
        if (this.altResolved != -120) {
            return this.altResolved;
        }
        if (this.altRaw != -120) {
            this.altResolved = SizeUtils.convert(this.altRaw);
        }
        return this.altResolved;
    }

    /**
     * Compares only mainValue, mainRaw, altRaw and isDark; a change in the compact or animated
     * flags alone returns false.
     */
    public final boolean differs(int i, int i2, int i3, boolean z) {
        return (this.mainValue != i) || (this.mainRaw != i2) || (this.altRaw != i3) || (this.isDark != z);
    }

    public final void update(int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        this.mainValue = i;
        this.mainRaw = i2;
        this.altRaw = i3;
        this.isDark = z;
        this.isCompact = z2;
        this.isAnimated = z3;
        this.mainResolved = -120;
        this.altResolved = -120;
    }
}
