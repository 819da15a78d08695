/*
 * Exposes the stored downgrade option as single-bit masks (1, 2, 4, 8, 16) and as cached per-bit
 * checks. Each Lazy holds one of the shared function objects. Kotlin's default lazy runs that
 * function on the first getValue and keeps the result, so the repository is read once per process
 * and later writes to it are not seen. Each bit check reads the option through readOption, so
 * asking for any bit first loads the option.
 */
package perf.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Bit flags of the fluency downgrade option stored in the cold-boot AB repository.
 */
public final class PerfFlags {

    public static final PerfFlags INSTANCE = new PerfFlags();

    public static final int NONE = 0;

    private static final int BIT1 = 1 << 0;

    private static final int BIT2 = 1 << 1;


    private static final int BIT4 = 1 << 2;

    private static final int BIT8 = 1 << 3;

    private static final int BIT16 = 1 << 4;

    private static final int ALL_BITS = -1;

    private static final int DEFAULT_MASK = 18;

    private static final Lazy downgradeOption = LazyKt.lazy(DowngradeOptionProvider.INSTANCE);

    private static final Lazy bit1Enabled = LazyKt.lazy(FlagBit1Check.INSTANCE);

    private static final Lazy bit2Enabled = LazyKt.lazy(FlagBit2Check.INSTANCE);

    private static final Lazy bit4Enabled = LazyKt.lazy(FlagBit4Check.INSTANCE);

    private static final Lazy bit8Enabled = LazyKt.lazy(FlagBit8Check.INSTANCE);

    private static final Lazy bit16Enabled = LazyKt.lazy(FlagBit16Check.INSTANCE);

    /**
     * Static route to the private getter, used by the check classes in this package.
     */
    public static final int readOption(PerfFlags flags) {
        return flags.getDowngradeOption();
    }

    public final int getNone() {
        return NONE;
    }

    public final int getBit1() {
        return BIT1;
    }

    public final int getBit2() {
        return BIT2;
    }

    public final int getBit4() {
        return BIT4;
    }

    public final int getBit8() {
        return BIT8;
    }

    public final int getBit16() {
        return BIT16;
    }

    private final int getDowngradeOption() {
        return ((Number) downgradeOption.getValue()).intValue();
    }

    public final boolean isBit4Enabled() {
        return (Boolean) bit4Enabled.getValue();
    }

    public final boolean isBit16Enabled() {
        return (Boolean) bit16Enabled.getValue();
    }

    private PerfFlags() {}
}
