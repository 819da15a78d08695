/*
 * Exposes a single switch, bit 1 of an integer that PushStartTaskFlagsLoader loads once through a
 * Lazy. A stored value of 1 or 3 turns it on, and 0 or 2 leaves it off.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushStartTaskFlags {
    public static final PushStartTaskFlags INSTANCE = new PushStartTaskFlags();
    private static final Lazy flagsValue = LazyKt.lazy(PushStartTaskFlagsLoader.INSTANCE);

    private PushStartTaskFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        return (getFlags() & 1) == 1;
    }
}
