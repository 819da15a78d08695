/*
 * Tests bits 0x1, 0x4 and 0x8 of a memory option mask that is read once through MemoryOptDefault
 * and then cached. For a stored 5, flags 1 and 4 report true and flag 8 reports false.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MemoryOptFlags {
    public static final MemoryOptFlags INSTANCE = new MemoryOptFlags();

    private static final Lazy storedFlagsConfig = LazyKt.lazy(MemoryOptDefault.INSTANCE);

    private int getStoredFlags() {
        return ((Number) storedFlagsConfig.getValue()).intValue();
    }

    public final boolean isFlag1Set() {
        return (getStoredFlags() & 0x1) == 1;
    }

    public final boolean isFlag4Set() {
        return (getStoredFlags() & 0x4) == 4;
    }

    public final boolean isFlag8Set() {
        return (getStoredFlags() & 0x8) == 8;
    }

    private MemoryOptFlags() {
    }
}
