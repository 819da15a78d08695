/*
 * Supplies the value for the lazy holder in UnreadChatsRaisingSettings. It reads the setting with
 * DEFAULT as the fallback, and both a thrown error and a null result lead to DEFAULT, so getConfig
 * never returns null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnreadChatsRaisingLazy extends Lambda<InsertUnreadMufConfig> implements Function0<InsertUnreadMufConfig> {

    public static final UnreadChatsRaisingLazy INSTANCE = new UnreadChatsRaisingLazy();

    UnreadChatsRaisingLazy() {
        super(0);
    }

    @Override
    public final InsertUnreadMufConfig invoke() {
        InsertUnreadMufConfig config;
        try {
            config = SettingsManager.getInstance().getObjectValue("im_inbox_unread_chats_raising", InsertUnreadMufConfig.class, UnreadChatsRaisingSettings.DEFAULT);
        } catch (Throwable th) {
            // Any failure while reading the setting falls back to the default below.
            config = null;
        }
        return config == null ? UnreadChatsRaisingSettings.getDefault() : config;
    }
}
