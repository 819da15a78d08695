package res.ids;

/**
 * Compile-time constants are inlined into callers, so changing one means rebuilding them.
 */
public final class ViewIds {
    public static final int firstViewId = 2131296843;
    public static final int secondViewId = 2131296844;
    public static final int dual_ball_view = com.bytedance.snail.R.id.dual_ball_view;
    /** A settings page's content (settings_base_fragment) and the list in it. */
    public static final int content_container = com.bytedance.snail.R.id.settings_content_container;
    public static final int powerList = com.bytedance.snail.R.id.setting_list;
    public static final int power_list = com.bytedance.snail.R.id.setting_list;
    /** The language page (settings_choose_language): its nav bar and language list. */
    public static final int nav_bar = com.bytedance.snail.R.id.nav_bar;
    public static final int language_list = com.bytedance.snail.R.id.language_list;
}
