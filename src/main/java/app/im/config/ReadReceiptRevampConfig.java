/*
 * Enables the read-receipt revamp when the experiment value equals FIXED_VALUE, which is 1. The
 * comparison runs once in the supplier, and the lazy holder caches the boolean.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReadReceiptRevampConfig {

    public static final ReadReceiptRevampConfig INSTANCE = new ReadReceiptRevampConfig();
    private static final int FIXED_VALUE = 1;
    private static final Lazy enabledLazy = LazyKt.lazy(ReadReceiptRevampSupplier.INSTANCE);

    private ReadReceiptRevampConfig() {
    }

    public final int getFixedValue() {
        return FIXED_VALUE;
    }

    public final boolean isEnabled() {
        return ((Boolean) enabledLazy.getValue()).booleanValue();
    }
}
