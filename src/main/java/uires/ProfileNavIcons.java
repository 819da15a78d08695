package uires;

import com.bytedance.snail.R;

/** Icons of the profile page's nav bar actions (R.drawable). */
public final class ProfileNavIcons {
    public static final int SETTINGS = R.drawable.profile_icon_settings;
    public static final int BACK = R.drawable.nav_back;

    private ProfileNavIcons() {
    }
}
