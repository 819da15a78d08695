/*
 * Treats the low-end-device experiment integer, read once, as a bit mask, and each method tests
 * one bit: 1, 4 or 65536. For example, 65541 (65536+4+1) sets all three, while 2 sets none.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LowEndDowngradeConfig {

    public static final LowEndDowngradeConfig INSTANCE = new LowEndDowngradeConfig();
    private static final Lazy flagsLazy = LazyKt.lazy(LowEndDowngradeSupplier.INSTANCE);

    private LowEndDowngradeConfig() {
    }

    private final int getFlags() {
        return ((Number) flagsLazy.getValue()).intValue();
    }

    public final boolean hasFlagOne() {
        return (getFlags() & 1) != 0;
    }

    public final boolean hasFlagFour() {
        return (getFlags() & 4) != 0;
    }

    public final boolean hasFlagSixteenBit() {
        return (getFlags() & 65536) != 0;
    }
}
