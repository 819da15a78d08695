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

    /** The TikTok-messages box (TikTokMessagesFragment, TikTokMessagesBinding). */
    public static final int TIKTOK_MESSAGES_LAYOUT = R.layout.inbox_tiktok_messages;

    /** A row of the inbox chat list (ChatListBaseCell). */
    public static final int chatListCell = R.layout.inbox_chat_list_cell;

    /** The DM list's empty view. */
    public static final int dm_empty_view = R.layout.inbox_dm_empty_view;
    /** The chat list's search header. */
    public static final int search_header = R.layout.inbox_search_header;
    /** The chat list's activity banner. */
    public static final int banner_header = R.layout.inbox_banner_header;

    private InboxLayoutIds() {
    }
}
