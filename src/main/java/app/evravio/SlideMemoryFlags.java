/*
 * Exposes four switches, bits 1, 2, 4 and 8 of the slide memory option integer.
 * SlideMemoryFlagsLoader loads the integer once through a Lazy, and each check masks a single bit.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SlideMemoryFlags {
    public static final SlideMemoryFlags INSTANCE = new SlideMemoryFlags();
    private static final Lazy flagsValue = LazyKt.lazy(SlideMemoryFlagsLoader.INSTANCE);

    private SlideMemoryFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit2Enabled() {
        // For example, a stored value of 10 turns on bits 2 and 8, and bits 1 and 4 stay off.
        return (getFlags() & 2) == 2;
    }

    public final boolean isOptBit1Enabled() {
        return (getFlags() & 1) == 1;
    }

    public final boolean isOptBit4Enabled() {
        return (getFlags() & 4) == 4;
    }

    public final boolean isOptBit8Enabled() {
        return (getFlags() & 8) == 8;
    }
}
