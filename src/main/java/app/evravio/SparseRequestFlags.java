/*
 * Exposes two switches, bits 1 and 2 of the cold-boot sparse request integer that
 * SparseRequestFlagsLoader loads once through a Lazy.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SparseRequestFlags {
    public static final SparseRequestFlags INSTANCE = new SparseRequestFlags();
    private static final Lazy flagsValue = LazyKt.lazy(SparseRequestFlagsLoader.INSTANCE);

    private SparseRequestFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        // A stored value of 2 leaves this bit off while enabling bit 2, and 3 enables both.
        return (getFlags() & 1) == 1;
    }

    public final boolean isOptBit2Enabled() {
        return (getFlags() & 2) == 2;
    }
}
