/*
 * Gathers view id constants, each assigned the generated R.id field of the matching name, for use
 * with findViewById. The runs below are the relation info and share ids, the relation row, the
 * titled list, a sorted set of row and cell views, and the status footer.
 */
package resources;

import com.bytedance.snail.R;

/** View ids by the names the code gives them (constants = R.id.<name>, upper-case names in lower case). */
public final class ViewIds {
    private ViewIds() {
    }

    /**
     * This first run is in ASCII order, so the upper-case names come before acceptButton.
     */
    public static final int ABNORMAL_STATE_TEXT = R.id.abnormal_state_text;
    public static final int RELATION_INFO_CONTAINER = R.id.relation_info_container;
    public static final int RELATION_INFO_LIST = R.id.relation_info_list;
    public static final int RELATION_INFO_TEXT = R.id.relation_info_text;
    public static final int SHARE_ICON = R.id.share_icon;
    /**
     * acceptButton keeps its id's camel-case name, because its R.id name is itself acceptButton.
     */
    public static final int acceptButton = R.id.acceptButton;
    /** The relation row (feed.binding.UserRelationBinding, layout user_relation_layout). */
    public static final int relationAvatar = R.id.relationAvatar;
    public static final int relationButton = R.id.relationButton;
    public static final int relationDesc = R.id.relationDesc;
    public static final int relationIcon = R.id.relationIcon;
    public static final int relationName = R.id.relationName;
    /** The titled list (feed.binding.ListContainerBinding, layout list_container_layout). */
    public static final int listTitle = R.id.listTitle;
    public static final int listCount = R.id.listCount;
    public static final int listActionIcon = R.id.listActionIcon;
    public static final int powerList = R.id.powerList;
    public static final int listEmptyContainer = R.id.listEmptyContainer;
    /**
     * From accessoryContainer to usernameSlot the names are in alphabetical order, compared
     * character by character. For example, user_name_text comes before usernameSlot because the
     * underscore sorts before n. A new id in this run keeps that order.
     */
    public static final int accessoryContainer = R.id.accessoryContainer;
    public static final int accessoryIcon = R.id.accessoryIcon;
    public static final int addMemberCell = R.id.addMemberCell;
    public static final int avatarSlot = R.id.avatarSlot;
    public static final int changeNameCell = R.id.changeNameCell;
    public static final int deleteButton = R.id.deleteButton;
    public static final int descriptionText = R.id.descriptionText;
    public static final int greetingActionButton = R.id.greetingActionButton;
    public static final int greetingAvatar = R.id.greetingAvatar;
    public static final int greetingName = R.id.greetingName;
    public static final int greetingUniqueId = R.id.greetingUniqueId;
    public static final int groupAvatar = R.id.groupAvatar;
    public static final int groupName = R.id.groupName;
    public static final int hiddenView = R.id.hiddenView;
    public static final int inflated_view = R.id.inflated_view;
    public static final int inviteButton = R.id.inviteButton;
    public static final int itemAvatar = R.id.itemAvatar;
    public static final int itemSubTitle = R.id.itemSubTitle;
    public static final int itemTitle = R.id.itemTitle;
    /**
     * list is a broad id name. findViewById returns the first view with that id in the searched
     * tree, so call it on the root that holds the intended list.
     */
    public static final int list = R.id.list;
    public static final int message_status_view = R.id.message_status_view;
    public static final int nameSlot = R.id.nameSlot;
    public static final int notice_stub = R.id.notice_stub;
    public static final int optionContainer = R.id.optionContainer;
    public static final int reportButton = R.id.reportButton;
    public static final int shareGroupCell = R.id.shareGroupCell;
    /**
     * statusView is a separate id from the status footer's statusContainer and statusFooter below,
     * so a lookup by one does not find the views of the others.
     */
    public static final int statusView = R.id.statusView;
    public static final int suggested_reply_stub = R.id.suggested_reply_stub;
    public static final int swipe_reply_icon = R.id.swipe_reply_icon;
    public static final int titleText = R.id.titleText;
    public static final int user_name_text = R.id.user_name_text;
    public static final int usernameSlot = R.id.usernameSlot;

    /** The status footer layout (status_layout). */
    public static final int statusTitle = R.id.statusTitle;
    public static final int statusContainer = R.id.statusContainer;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusSubtitle = R.id.statusSubtitle;
    public static final int statusFooter = R.id.statusFooter;
    public static final int statusLoadingView = R.id.statusLoadingView;
}
