package app.push.style;

import com.bytedance.ies.abmock.SettingsManager;

/** Whether picture pushes show the badge over their picture (remote setting). */
public final class StyleFlags {
    private StyleFlags() {
    }

    public static boolean isBadgeEnabled() {
        return SettingsManager.getInstance().getBoolean("push_picture_badge_enabled", false);
    }
}
