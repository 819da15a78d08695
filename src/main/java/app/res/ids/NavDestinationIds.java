package app.res.ids;

import com.bytedance.snail.R;

/** The settings pages that the settings list opens: destinations of the graph that holds the settings page (nav_onboarding). */
public final class NavDestinationIds {
    public static final int PRIVACY = R.id.privacySettingFragment;
    public static final int ACCOUNT = R.id.accountSettingFragment;
    public static final int NOTIFICATION = R.id.pushSettingFragment;
    public static final int ABOUT = R.id.aboutSettingFragment;
    public static final int SUPPORT = R.id.supportSettingFragment;
    public static final int LANGUAGE = R.id.languageSettingFragment;

    private NavDestinationIds() {
    }
}
