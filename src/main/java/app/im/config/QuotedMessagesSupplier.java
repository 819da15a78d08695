/*
 * Lazy initializer for QuotedMessagesConfig. It converts the fetched experiment integer into a
 * boolean, true only for exactly 1.
 */
package app.im.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class QuotedMessagesSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final QuotedMessagesSupplier INSTANCE = new QuotedMessagesSupplier();

    QuotedMessagesSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return QuotedMessagesConfig.accessFetchValue(QuotedMessagesConfig.INSTANCE) == 1;
    }
}
