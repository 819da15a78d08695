/*
 * Decides whether message reply is on from the int that SettingsManager.d().e returns for
 * im_message_reply_enable. It asks on every call and caches nothing.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class MessageReplySettings {
    public static final MessageReplySettings INSTANCE = new MessageReplySettings();

    public static final int DEFAULT_REPLY_ENABLE = 1;

    private MessageReplySettings() {}

    public final boolean isReplyEnabled() {
        // Only the value 2 enables reply. The default 1, and any other value such as 0 or 3, gives
        // false.
        return readReplyEnableSetting() == 2;
    }

    public static final int readReplyEnableSetting() {
        int value;
        try {
            value = SettingsManager.d().e("im_message_reply_enable", DEFAULT_REPLY_ENABLE);
        } catch (Throwable th) {
            value = DEFAULT_REPLY_ENABLE;
        }
        return value;
    }
}
