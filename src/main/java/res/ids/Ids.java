package res.ids;

import com.bytedance.snail.R;

/** Ids of the views that the res.ids screens look up (R.id). */
public final class Ids {
    public static final int base_nav_bar = R.id.base_nav_bar;
    public static final int power_list = R.id.setting_list;
    public static final int settings_content_container = R.id.settings_content_container;
    public static final int settings_nav_bar = R.id.settings_nav_bar;
    public static final int support_content_container = R.id.settings_content_container;

    private Ids() {
    }
}
