/*
 * Gathers the view ids that profile, settings, moments and input screen code passes to
 * findViewById or binding lookups, so each screen names a view by constant. No R is imported here,
 * so R resolves to a class of that name in package res. Constants mostly share the id's name.
 * Where they differ, the constant is what the code uses and the id is what the layout declares.
 */
package res;

/** Ids of the views that the profile, settings, moments and input screens look up. */
public final class ViewIds {
    /**
     * The upper-case names here are the ids' own names, so layouts declare them in upper case too.
     */
    public static final int AVATAR = R.id.AVATAR;
    public static final int LEFT_ICON = R.id.LEFT_ICON;
    public static final int NICKNAME = R.id.NICKNAME;
    public static final int RIGHT_ICON = R.id.RIGHT_ICON;
    public static final int SUBTITLE = R.id.SUBTITLE;
    public static final int TITLE = R.id.TITLE;
    /**
     * Each id must exist in the layout a screen inflates, since findViewById returns null when no
     * view in the searched hierarchy carries it.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int avatarContainer = R.id.avatarContainer;
    public static final int avatarView = R.id.avatarView;
    public static final int bodyContainer = R.id.bodyContainer;
    public static final int bottomBar = R.id.bottomBar;
    public static final int civ = R.id.civ;
    public static final int contentConstraint = R.id.contentConstraint;
    public static final int contentLayout = R.id.contentLayout;
    public static final int continue_button = R.id.continue_button;
    public static final int countText = R.id.countText;
    public static final int editAvatar = R.id.editAvatar;
    public static final int emptyContainer = R.id.emptyContainer;
    /**
     * The first and last name fields have separate ids, so a form reads each one by its own
     * constant.
     */
    public static final int firstnameEditLayout = R.id.firstnameEditLayout;
    public static final int frame = R.id.frame;
    public static final int icon = R.id.icon;
    public static final int iconNavBar = R.id.iconNavBar;
    public static final int iconTitle = R.id.iconTitle;
    /**
     * The compact variant is a separate id, so code that must reach either button looks up both.
     */
    public static final int import_from_tiktok_button = R.id.import_from_tiktok_button;
    public static final int import_from_tiktok_button_compact = R.id.import_from_tiktok_button_compact;
    public static final int includeContent = R.id.includeContent;
    public static final int includeNavBar = R.id.includeNavBar;
    public static final int includeRow = R.id.includeRow;
    public static final int input_background = R.id.input_background;
    public static final int input_text_bar = R.id.input_text_bar;
    public static final int interact_input_container = R.id.interact_input_container;
    public static final int lastnameEditLayout = R.id.lastnameEditLayout;
    public static final int leftContainer = R.id.leftContainer;
    public static final int list = R.id.list;
    public static final int listNavBar = R.id.listNavBar;
    public static final int loadingHud = R.id.loadingHud;
    public static final int loading_view = R.id.loading_view;
    public static final int msg_et = R.id.msg_et;
    public static final int navBar = R.id.navBar;
    public static final int nicknameText = R.id.nicknameText;
    public static final int panel_container = R.id.panel_container;
    public static final int powerList = R.id.powerList;
    public static final int primaryButton = R.id.primaryButton;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int retryButton = R.id.retryButton;
    public static final int rightContainer = R.id.rightContainer;
    public static final int saveButton = R.id.saveButton;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int send_btn = R.id.send_btn;
    /** The notifications page's content container (SettingsContentAssembler): the settings page layout's one. */
    public static final int settings_title = R.id.settings_content_container;
    public static final int statusView = R.id.statusView;
    public static final int submit_button = R.id.submit_button;
    public static final int titleText = R.id.titleText;
    public static final int usernameLayout = R.id.usernameLayout;
    public static final int usernameText = R.id.usernameText;
    public static final int username_container = R.id.username_container;

    /**
     * From here the constants take upper-case names while the ids stay in camel case; for example,
     * RELATION_BUTTON is relationButton.
     */
    public static final int RELATION_INFO_CONTAINER = R.id.relationInfoContainer;
    public static final int RELATION_INFO_LIST = R.id.relationInfoList;
    public static final int RELATION_INFO_TEXT = R.id.relationInfoText;
    public static final int RELATION_BUTTON = R.id.relationButton;

    /**
     * EDIT_BUTTON names the editProfileButton id, so searching layouts for editButton finds
     * nothing.
     */
    public static final int EDIT_BUTTON = R.id.editProfileButton;
    public static final int SHARE_ICON = R.id.shareIcon;

    public static final int ABNORMAL_STATE_TEXT = R.id.abnormalStateText;

    /**
     * Private, as the class holds only constants.
     */
    private ViewIds() {
    }
}
