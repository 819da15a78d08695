package res.ids;

import com.bytedance.snail.R;

/** The settings page's nav bar icon, by the name its code gives the holder. */
public final class SettingsNavIcons {
    public static final int nav_back_icon = R.drawable.nav_back;

    private SettingsNavIcons() {
    }
}
