/*
 * Exposes one switch, bit 1 of an integer that ImRequestFlagsLoader loads once through a Lazy. An
 * odd value such as 3 turns it on, and an even one such as 2 leaves it off.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImRequestFlags {
    public static final ImRequestFlags INSTANCE = new ImRequestFlags();
    private static final Lazy flagsValue = LazyKt.lazy(ImRequestFlagsLoader.INSTANCE);

    private ImRequestFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        return (getFlags() & 1) == 1;
    }
}
