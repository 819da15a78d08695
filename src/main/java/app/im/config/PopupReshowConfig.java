/*
 * Exposes the raw popup reshow experiment integer, fetched on the first getValue call.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PopupReshowConfig {
    public static final PopupReshowConfig INSTANCE = new PopupReshowConfig();
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across threads.
     */
    private static final Lazy valueLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, PopupReshowSupplier.INSTANCE);

    private PopupReshowConfig() {
    }

    public final int getValue() {
        return ((Number) valueLazy.getValue()).intValue();
    }
}
