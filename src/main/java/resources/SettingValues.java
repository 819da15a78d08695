package resources;

import com.bytedance.snail.R;

/** Strings of the privacy setting sheets. */
public final class SettingValues {
    public static final int SHEET_TITLE = R.string.privacy_post_visibility_title;

    private SettingValues() {
    }
}
