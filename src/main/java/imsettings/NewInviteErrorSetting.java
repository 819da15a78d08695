package imsettings;

import com.bytedance.ies.abmock.SettingsManager;

/**
 * Setting "im_group_invite_new_error": whether the group share sheet shows a failed invite with
 * the newer error state (the server's message with an attention icon) instead of the generic
 * retry state. Off unless the settings say 1.
 */
public final class NewInviteErrorSetting {
    private NewInviteErrorSetting() {
    }

    public static boolean isEnabled() {
        return SettingsManager.getInstance().getIntValue("im_group_invite_new_error", 0) == 1;
    }
}
