package resources;

import com.bytedance.snail.R;

/** Strings of the privacy setting sheets, and the privacy main page's config (DefaultGroupFactory): its title and the ids of its three groups. */
public final class SettingValues {
    public static final int SHEET_TITLE = R.string.privacy_post_visibility_title;
    public static final Integer TITLE = R.string.settings_privacy;
    public static final int SUGGEST_ID = 1;
    public static final int SAFE_MODE_ID = 2;
    public static final int BLOCKED_ID = 3;

    private SettingValues() {
    }
}
