/*
 * Caches the portrait flag bits from PortraitDelayProvider on first use and tests three of them
 * independently.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PortraitDelaySettings {

    public static final PortraitDelaySettings INSTANCE;
    private final static Lazy portraitLazy;

    static {
        INSTANCE = new PortraitDelaySettings();
        portraitLazy = LazyKt.lazy(PortraitDelayProvider.INSTANCE);
    }

    private PortraitDelaySettings() {
    }

    private final int getPortraitFlags() {
        return (int) portraitLazy.getValue();
    }

    /**
     * Example: a value of 6 sets bits 2 and 4, so flags two and four are true and 1024 is false; a
     * value of 1 sets none of the three.
     */
    public final boolean isPortraitFlagTwo() {
        return (getPortraitFlags() & 2) == 2;
    }

    public final boolean isPortraitFlagFour() {
        return (getPortraitFlags() & 4) == 4;
    }

    public final boolean isPortraitFlag1024() {
        return (getPortraitFlags() & 1024) == 1024;
    }
}
