/*
 * Returns the String that SettingsManager.d().h gives for community_guidelines_url. It asks on
 * every call and caches nothing.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.jvm.internal.Intrinsics;

@SettingsKey
public final class CommunityGuidelinesSettings {
    public static final CommunityGuidelinesSettings INSTANCE = new CommunityGuidelinesSettings();

    public static final String DEFAULT_URL = "https://www.videoapp.example/community-guidelines";

    private CommunityGuidelinesSettings() {}

    public final String getUrl() {
        // The fallback passed here is a separate literal equal to DEFAULT_URL, so changing
        // DEFAULT_URL alone leaves this fallback as it is.
        String guidelineUrl = SettingsManager.d().h("community_guidelines_url", "https://www.videoapp.example/community-guidelines");
        // Throws NullPointerException if the call yields null.
        Intrinsics.checkNotNullExpressionValue(guidelineUrl, "getInstance().getStringV\u2026uidelinesURL::class.java)");
        return guidelineUrl;
    }
}
