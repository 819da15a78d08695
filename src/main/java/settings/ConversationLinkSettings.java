package settings;

import com.bytedance.ies.abmock.SettingsManager;

/** The page a group's report link opens (setting "im_group_report_url"); the conversation goes in its query. */
public final class ConversationLinkSettings {
    public static final ConversationLinkSettings INSTANCE = new ConversationLinkSettings();

    public static final String DEFAULT_URL = "https://www.videoapp.example/group-report";

    private ConversationLinkSettings() {
    }

    public String getUrl() {
        return SettingsManager.d().h("im_group_report_url", DEFAULT_URL);
    }
}
