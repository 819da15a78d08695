/*
 * Caches im_optimize_message_state_comp as an integer and as an on/off flag, each in its own
 * Kotlin Lazy. The flag loader reads the integer through readCompensationValue, so asking for the
 * flag loads both.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageStateCompensationHolder {
    public static final MessageStateCompensationHolder INSTANCE =
        new MessageStateCompensationHolder();

    private MessageStateCompensationHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(MessageStateValueLoader.INSTANCE);
    private static final Lazy lazyEnabled =
        LazyKt.lazy(MessageStateCompensationLoader.INSTANCE);

    /**
     * Static bridge that lets MessageStateCompensationLoader reach the private getter.
     */
    public static final int readCompensationValue(MessageStateCompensationHolder holder) {
        return holder.getCompensationValue();
    }

    private final int getCompensationValue() {
        Number value = (Number) lazyValue.getValue();
        return value.intValue();
    }

    public final boolean isCompensationEnabled() {
        return (Boolean) lazyEnabled.getValue();
    }
}
