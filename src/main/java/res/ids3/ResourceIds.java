/*
 * Collects the view ids that the inbox chat list, message request, button and tab bindings look
 * up, each constant named as its id. Many names are close: several icons, titles, badges and list
 * ids differ only slightly. Each is a separate id that matches only views declared with it.
 */
package res.ids3;

import com.bytedance.snail.R;

/** Ids of the views that the inbox chat list, message request and button/tab bindings look up (R.id). */
public final class ResourceIds {
    /**
     * findViewById returns null when the id is not in the searched hierarchy, so picking a near
     * name such as iconView for icon fails at the lookup.
     */
    public static final int actionRow = R.id.actionRow;
    public static final int actionsLayout = R.id.actionsLayout;
    public static final int alertBadge = R.id.alertBadge;
    public static final int avatar = R.id.avatar;
    public static final int avatarImage = R.id.avatarImage;
    public static final int backIcon = R.id.backIcon;
    /**
     * alertBadge, badge, suxAlertBadge and tabBadge are four distinct ids.
     */
    public static final int badge = R.id.badge;
    /**
     * bannerClose and banner_close_icon are separate ids, differing in both form and name.
     */
    public static final int bannerClose = R.id.bannerClose;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int banner_close_icon = R.id.banner_close_icon;
    public static final int barrier = R.id.barrier;
    public static final int buttonRow = R.id.buttonRow;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentContainer = R.id.contentContainer;
    public static final int dm_empty_share_button = R.id.dm_empty_share_button;
    public static final int emptyContainer = R.id.emptyContainer;
    public static final int empty_status_view = R.id.empty_status_view;
    public static final int find_contacts_button = R.id.find_contacts_button;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int frameContainer = R.id.frameContainer;
    public static final int frameTitleText = R.id.frameTitleText;
    /**
     * icon, iconImage, iconView and image are four different ids.
     */
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.iconImage;
    public static final int iconView = R.id.iconView;
    public static final int image = R.id.image;
    public static final int label = R.id.label;
    public static final int leadingIcon = R.id.leadingIcon;
    public static final int leftIcon = R.id.leftIcon;
    public static final int muteIcon = R.id.muteIcon;
    public static final int nameText = R.id.nameText;
    public static final int navBar = R.id.navBar;
    public static final int pinIcon = R.id.pinIcon;
    /**
     * powerList2 is its own id, not another name for powerList.
     */
    public static final int powerList = R.id.powerList;
    public static final int powerList2 = R.id.powerList2;
    public static final int primaryButton = R.id.primaryButton;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int rightIcon = R.id.rightIcon;
    /**
     * The row buttons have their own ids, apart from primaryButton and secondaryButton.
     */
    public static final int rowPrimaryButton = R.id.rowPrimaryButton;
    public static final int rowSecondaryButton = R.id.rowSecondaryButton;
    public static final int screenTitleText = R.id.screenTitleText;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondaryText = R.id.secondaryText;
    public static final int share_profile_button = R.id.share_profile_button;
    public static final int snailAvatar = R.id.snailAvatar;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusView = R.id.statusView;
    public static final int suxAlertBadge = R.id.suxAlertBadge;
    public static final int tabBadge = R.id.tabBadge;
    public static final int tabSpacer = R.id.tabSpacer;
    public static final int tabTitleText = R.id.tabTitleText;
    /**
     * title, titleText, screenTitleText, frameTitleText and tabTitleText are five distinct ids.
     */
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int trailingIcon = R.id.trailingIcon;

    /**
     * Private, as the class holds only constants.
     */
    private ResourceIds() {
    }
}
