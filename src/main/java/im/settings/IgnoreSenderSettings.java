/*
 * Caches the sender-id mode from IgnoreSenderProvider on first use and derives a single switch
 * from it.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 无 sender_id 的新消息忽略 ABTest
 */
public final class IgnoreSenderSettings {

    public static final IgnoreSenderSettings INSTANCE;
    private final static Lazy senderIdLazy;

    static {
        INSTANCE = new IgnoreSenderSettings();
        senderIdLazy = LazyKt.lazy(IgnoreSenderProvider.INSTANCE);
    }

    private IgnoreSenderSettings() {
    }

    /**
     * 无 senderId 时是否直接忽略
     * option=0：           默认，即没有 senderId 直接忽略
     */
    private final int getSenderIdMode() {
        return (int) senderIdLazy.getValue();
    }

    /**
     * Only mode 0 ignores messages without a sender id; any other value, including negative ones,
     * returns false.
     */
    public final boolean isIgnoreSenderId() {
        return getSenderIdMode() == 0;
    }
}
