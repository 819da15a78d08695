/*
 * Reads the option bit field once through ConvPreAsyncProvider and keeps it in a Kotlin lazy for
 * the rest of the process; each query then tests a single bit of that cached value.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * option 按位取值：
 * option=0:            NoFlags         不开启
 * option | 1:          OPTION_ONE
 * option | 2:          OPTION_TW0
 * option | 4:          OPTION_THREE
 * option | 8:          OPTION_FOUR
 */
public final class ConvPreAsyncSettings {

    public static final ConvPreAsyncSettings INSTANCE;
    private final static Lazy flagsLazy;

    static {
        INSTANCE = new ConvPreAsyncSettings();
        flagsLazy = LazyKt.lazy(ConvPreAsyncProvider.INSTANCE);
    }

    private ConvPreAsyncSettings() {
    }

    private final int getFlags() {
        return (int) flagsLazy.getValue();
    }

    /**
     * Bits are independent: a value of 5 (1|4) enables options one and three while two and four
     * stay off.
     */
    public final boolean isOptionOneEnabled() {
        return (getFlags() & 1) != 0;
    }

    public final boolean isOptionTwoEnabled() {
        return (getFlags() & 2) != 0;
    }

    public final boolean isOptionThreeEnabled() {
        return (getFlags() & 4) != 0;
    }

    public final boolean isOptionFourEnabled() {
        return (getFlags() & 8) != 0;
    }

    /**
     * True only when no bit at all is set; any negative value has bits set and returns false.
     */
    public final boolean isNoFlags() {
        return getFlags() == 0;
    }
}
