/*
 * Shared zero-argument check, true only when the 4 bit is set in the stored option: 12 & 4 = 4 is
 * true, and 3 & 4 = 0 is false.
 */
package perf.flags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagBit4Check extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagBit4Check INSTANCE = new FlagBit4Check();

    FlagBit4Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (PerfFlags.readOption(PerfFlags.INSTANCE) & PerfFlags.INSTANCE.getBit4()) == PerfFlags.INSTANCE.getBit4();
    }
}
