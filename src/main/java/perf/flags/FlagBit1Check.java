/*
 * Shared zero-argument check, true only when the lowest bit of the stored option is set: 5 & 1 = 1
 * is true, and 4 & 1 = 0 is false.
 */
package perf.flags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagBit1Check extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagBit1Check INSTANCE = new FlagBit1Check();

    FlagBit1Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (PerfFlags.readOption(PerfFlags.INSTANCE) & PerfFlags.INSTANCE.getBit1()) == PerfFlags.INSTANCE.getBit1();
    }
}
