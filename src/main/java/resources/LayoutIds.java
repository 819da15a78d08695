package resources;

import com.bytedance.snail.R;

/** Layouts by the names the code gives them (constants = R.layout.<name>). */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** A list's status footer (feed.binding.StatusLayoutBinding). */
    public static final int statusLayout = R.layout.status_layout;
    /** The message-request banner's content (MessageRequestBanner). */
    public static final int messageRequestBanner = R.layout.message_request_banner;
    /** The slot cells of a message row: the sender's name, the swipe-reply arrow. */
    public static final int cell_user_name = R.layout.cell_user_name;
    public static final int cell_swipe_reply_icon = R.layout.cell_swipe_reply_icon;
    public static final int cell_message_status = R.layout.cell_message_status;
    public static final int cell_share_icon = R.layout.cell_share_icon;
    public static final int cell_system_notice = R.layout.cell_system_notice;
    /** A user's relation row (feed.binding.UserRelationBinding). */
    public static final int userRelationLayout = R.layout.user_relation_layout;
    /** A titled list with a count, an action icon and an empty state (feed.binding.ListContainerBinding). */
    public static final int listContainerLayout = R.layout.list_container_layout;
    /** The Tux intro page and its message rows: benefit, step, check-list and bullet (TuxIntroFragment). */
    public static final int introLayout = R.layout.tux_intro_layout;
    public static final int benefitItemLayout = R.layout.tux_intro_benefit_item;
    public static final int stepItemLayout = R.layout.tux_intro_step_item;
    public static final int checkListItemLayout = R.layout.tux_intro_check_item;
    public static final int bulletItemLayout = R.layout.tux_intro_bullet_item;
}
