/*
 * Gives static access to the unread-chats raising config. DEFAULT is built with all six mask bits
 * set, so its count limit is 4 and its delay is 500. getConfig computes the value once through
 * UnreadChatsRaisingLazy.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class UnreadChatsRaisingSettings {

    public static final UnreadChatsRaisingSettings INSTANCE = new UnreadChatsRaisingSettings();

    public static final InsertUnreadMufConfig DEFAULT = new InsertUnreadMufConfig(0, 0, 0, 0L, false, false, 63, null);

    private static final Lazy unreadChatsRaisingLazy = LazyKt.lazy(UnreadChatsRaisingLazy.INSTANCE);

    private UnreadChatsRaisingSettings() {
    }

    public static final InsertUnreadMufConfig getDefault() {
        return DEFAULT;
    }

    public final InsertUnreadMufConfig getConfig() {
        return (InsertUnreadMufConfig) unreadChatsRaisingLazy.getValue();
    }
}
