/*
 * Caches the transfer value from MessageTransferProvider on first use. It reports the optimization
 * as disabled only when that value is exactly 0 and returns false for any other value.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageTransferSettings {

    public static final MessageTransferSettings INSTANCE;
    private final static Lazy valueLazy;

    static {
        INSTANCE = new MessageTransferSettings();
        valueLazy = LazyKt.lazy(MessageTransferProvider.INSTANCE);
    }

    private MessageTransferSettings() {
    }

    private final int getTransferOpt() {
        return (int) valueLazy.getValue();
    }

    public final boolean isTransferOptDisabled() {
        return getTransferOpt() == 0;
    }
}
