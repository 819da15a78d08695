package resources;

import com.bytedance.snail.R;

/** The privacy main page's views (layout list_page) and the footer view of its spacer rows. */
public final class SettingIds {
    public static final int RECYCLER_VIEW = af0.ViewIds.recycler_view;
    public static final int NAV_BAR = af0.ViewIds.nav_bar;
    public static final int SUMMARY = af0.ViewIds.page_title;
    public static final int FOOTER = R.id.privacy_spacer_footer;

    private SettingIds() {
    }
}
