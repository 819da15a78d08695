/*
 * Reports quoted messages as enabled when the im_quoted_messages_opt experiment equals 1. That
 * boolean is computed once through a lazy holder, whose supplier reaches the private fetch method.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class QuotedMessagesConfig {

    public static final QuotedMessagesConfig INSTANCE = new QuotedMessagesConfig();
    private static final Lazy valueLazy = LazyKt.lazy(QuotedMessagesSupplier.INSTANCE);

    private QuotedMessagesConfig() {
    }

    // Lets the lazy supplier read the private value.
    public static final int accessFetchValue(QuotedMessagesConfig config) {
        return config.fetchValue();
    }

    private final int fetchValue() {
        return AbTestManager.getInstance().getIntValue(true, "im_quoted_messages_opt", 31744, 0);
    }

    public final boolean isEnabled() {
        // Once the boolean is stored, later changes to the experiment value are not seen.
        return ((Boolean) valueLazy.getValue()).booleanValue();
    }
}
