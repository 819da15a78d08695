/*
 * Exposes three switches, bits 1, 2 and 4 of one integer that LegoRequestFlagsLoader supplies once
 * through a Lazy and that is cached afterwards.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LegoRequestFlags {
    public static final LegoRequestFlags INSTANCE = new LegoRequestFlags();
    private static final Lazy flagsValue = LazyKt.lazy(LegoRequestFlagsLoader.INSTANCE);

    private LegoRequestFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        // With the debug value -1 every bit is set, so all three checks return true. With 6, bits
        // 2 and 4 are on and bit 1 is off.
        return (getFlags() & 1) == 1;
    }

    public final boolean isOptBit2Enabled() {
        return (getFlags() & 2) == 2;
    }

    public final boolean isOptBit4Enabled() {
        return (getFlags() & 4) == 4;
    }
}
