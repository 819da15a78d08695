/*
 * Answers whether tt_im_enable_new_chat_detail equals 1. NewChatDetailLoader reads the value once,
 * and a Kotlin Lazy keeps it for later calls.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NewChatDetailHolder {
    public static final NewChatDetailHolder INSTANCE =
        new NewChatDetailHolder();

    private NewChatDetailHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(NewChatDetailLoader.INSTANCE);

    private final int getValue() {
        Number value = (Number) lazyValue.getValue();
        return value.intValue();
    }

    public final boolean isEnabled() {
        return getValue() == 1;
    }
}
