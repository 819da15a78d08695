package config;

import app.abtest2.AbTestManager;

/** The IM experiment switches the chat screens read (defaultSettings); each is off unless its experiment turns it on. */
public final class ImConfig {
    public static final ImConfig defaultSettings = new ImConfig();

    private ImConfig() {
    }

    /** Message events carry the peer's activity status ("im_active_status_log"). */
    public static boolean isActiveStatusEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_active_status_log", 0) > 0;
    }

    /** Typing statuses are shown in group chats ("im_expand_typing_indicator_to_group_chat"). */
    public boolean isTypingIndicatorEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_expand_typing_indicator_to_group_chat", 0) > 0;
    }

    /** The typing status names who types ("typing_indicator_experiment"). */
    public boolean isTypingNicknameEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "typing_indicator_experiment", 0) > 0;
    }

    /** The sticker sheet's report gate: no experiment turns it on, so a report always goes out. */
    public static boolean isEnabled() {
        return false;
    }
}
