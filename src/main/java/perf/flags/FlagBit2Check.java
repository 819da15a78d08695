/*
 * Shared zero-argument check, true only when the 2 bit is set in the stored option: 6 & 2 = 2 is
 * true, and 5 & 2 = 0 is false.
 */
package perf.flags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagBit2Check extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagBit2Check INSTANCE = new FlagBit2Check();

    FlagBit2Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (PerfFlags.readOption(PerfFlags.INSTANCE) & PerfFlags.INSTANCE.getBit2()) == PerfFlags.INSTANCE.getBit2();
    }
}
