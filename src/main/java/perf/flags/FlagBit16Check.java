/*
 * Shared zero-argument check, true only when the 16 bit is set in the stored option: 17 & 16 = 16
 * is true, and 15 & 16 = 0 is false.
 */
package perf.flags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagBit16Check extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagBit16Check INSTANCE = new FlagBit16Check();

    FlagBit16Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (PerfFlags.readOption(PerfFlags.INSTANCE) & PerfFlags.INSTANCE.getBit16()) == PerfFlags.INSTANCE.getBit16();
    }
}
