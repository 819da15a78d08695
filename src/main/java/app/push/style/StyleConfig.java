package app.push.style;

import com.bytedance.ies.abmock.SettingsManager;

/**
 * The push notification style experiment (remote settings): whether recommended-video pushes get
 * their cover layout, and which cover style (1 cover, 2 alternate cover with mask, 3 cover with
 * mask; 0 none).
 */
public final class StyleConfig {
    private StyleConfig() {
    }

    public static boolean isRecommendStyleEnabled() {
        return SettingsManager.getInstance().getBoolean("push_recommend_style_enabled", false);
    }

    public static int getCoverStyle() {
        return SettingsManager.getInstance().e("push_cover_style", 0);
    }
}
