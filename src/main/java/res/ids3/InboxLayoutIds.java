package res.ids3;

import com.bytedance.snail.R;

/** Layouts of the inbox. */
public final class InboxLayoutIds {
    /** The main page's inbox tab (InboxTabBinding). */
    public static final int inboxTab = R.layout.inbox_tab;
    /** A list page: list under a pull-to-refresh, and a button row (PowerListBinding). */
    public static final int powerListPage = R.layout.power_list_page;
    /** A list screen: nav bar, title, actions, list, empty and status views (ScreenBinding). */
    public static final int screenPage = R.layout.screen_page;

    private InboxLayoutIds() {
    }
}
