/*
 * Exposes four on/off switches packed as bits into one integer. BootFinishTaskFlagsLoader reads
 * that integer from the cold-boot store through a Lazy on the first bit query, and the value is
 * reused afterwards.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BootFinishTaskFlags {
    public static final BootFinishTaskFlags INSTANCE = new BootFinishTaskFlags();
    private static final Lazy bootFinishOptValue = LazyKt.lazy(BootFinishTaskFlagsLoader.INSTANCE);

    private BootFinishTaskFlags() {
    }

    private final int getBootFinishOpt() {
        return ((Number)bootFinishOptValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        // Each check masks one bit. A stored value of 5 enables bits 1 and 4 and leaves bits 2 and
        // 8 off, and the default 0 leaves all of them off.
        return (getBootFinishOpt() & 1) == 1;
    }

    public final boolean isOptBit2Enabled() {
        return (getBootFinishOpt() & 2) == 2;
    }

    public final boolean isOptBit4Enabled() {
        return (getBootFinishOpt() & 4) == 4;
    }

    public final boolean isOptBit8Enabled() {
        return (getBootFinishOpt() & 8) == 8;
    }
}
