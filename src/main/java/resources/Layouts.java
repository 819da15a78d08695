/*
 * Names the layouts that the group title bar, emoji buttons, chat report, invite, select-user and
 * modal views inflate.
 */
package resources;

import com.bytedance.snail.R;

/**
 * Layout ids the views inflate.
 */
public final class Layouts {
    /**
     * The title bar's text and its detail icon come from two separate layouts.
     */
    public static final int group_title_text = R.layout.group_title_text;
    public static final int group_title_detail_icon = R.layout.group_title_detail_icon;
    public static final int emojiButtonPanel = R.layout.emoji_button_panel;
    public static final int chatReportActionBar = R.layout.chat_report_action_bar;
    public static final int emojiButtonFragment = R.layout.emoji_button_fragment;
    public static final int inviteFriendItem = R.layout.invite_friend_item;

    /**
     * The select-user list's heading and empty-result rows.
     */
    public static final int select_user_index_cell = R.layout.select_user_index_cell;
    public static final int select_user_empty_result_cell = R.layout.select_user_empty_result_cell;
    public static final int tux_modal = R.layout.tux_modal;

    private Layouts() {
    }
}
