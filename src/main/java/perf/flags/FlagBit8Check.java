/*
 * Shared zero-argument check, true only when the 8 bit is set in the stored option: 9 & 8 = 8 is
 * true, and 7 & 8 = 0 is false.
 */
package perf.flags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagBit8Check extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagBit8Check INSTANCE = new FlagBit8Check();

    FlagBit8Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (PerfFlags.readOption(PerfFlags.INSTANCE) & PerfFlags.INSTANCE.getBit8()) == PerfFlags.INSTANCE.getBit8();
    }
}
