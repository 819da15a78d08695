package res;

import com.bytedance.snail.R;

/** Layouts of the edit-profile page's field cells. */
public final class CellLayoutRes {
    /** First and last name fields (NameEditFragment). */
    public static final int nameEditCell = R.layout.name_edit_cell;
    /** The username, shown as the field's hint and copied on a tap (UsernameEditFragment). */
    public static final int usernameEditCell = R.layout.username_edit_cell;

    /** Icon, title and nav bar page (ui.binding2.IconTextBinding). */
    public static final int iconText = R.layout.binding_icon_text;
    /** A lone avatar image (ui.binding2.ImageBinding). */
    public static final int imageLayout = R.layout.binding_image_layout;
    /** A nav bar over a pull-to-refresh list with an empty-state container (ui.binding2.ListPageBinding). */
    public static final int listPage = R.layout.binding_list_page;
    /** Nav bar, scrolling content, bottom buttons and a loading overlay (ui.binding2.MainLayoutBinding). */
    public static final int mainLayout = R.layout.binding_main_layout;
    /** Nav bar, body, a bottom bar with an action button and a loading overlay (ui.binding2.SecondLayoutBinding). */
    public static final int secondLayout = R.layout.binding_second_layout;
    /** Content, nav bar and a status view (ui.binding2.StatusLayoutBinding). */
    public static final int statusLayout = R.layout.binding_status_layout;

    /** The profile moments header: the user's avatar over the nickname (profile.moment.ui.UserAvatarNicknameView). */
    public static final int USER_AVATAR_NICKNAME = R.layout.user_avatar_nickname;

    /** The profile header's nickname (ProfileHeaderNicknameComponent). */
    public static final int headerNickname = R.layout.profile_header_nickname;

    /** A profile list row: icons at its ends, title over subtitle (SnailListCellComponent). */
    public static final int LIST_CELL = R.layout.profile_list_cell;

    /** The profile header's avatar place (ProfileHeaderAvatarComponent, whose avatar_normal binds its avatarView). */
    public static final int headerAvatar = R.layout.profile_header_avatar;

    /** The profile header's @username (ProfileHeaderUsernameComponent). */
    public static final int headerUsername = R.layout.profile_header_username;

    /** Another user's profile header: their relation notes (ProfileHeaderRelationInfoComponent). */
    public static final int HEADER_RELATION_INFO = R.layout.profile_header_relation_info;

    /** One relation note row (ProfileRelationInfoCell). */
    public static final int RELATION_INFO_CELL = R.layout.profile_relation_info_cell;

    /** Another user's profile header: the relation button (ProfileHeaderCtaRelationButtonComponent). */
    public static final int RELATION_BUTTON = R.layout.profile_header_relation_button;

    /** The own profile header's edit-profile button (ProfileHeaderCtaEditProfileAssem). */
    public static final int EDIT_PROFILE = R.layout.profile_header_edit_profile;

    /** The own profile header's share icon (ProfileHeaderCtaShareAssem). */
    public static final int HEADER_SHARE = R.layout.profile_header_share;

    /** The profile list's abnormal-state message (ProfileListAbnormalStateComponent). */
    public static final int LIST_ABNORMAL_CELL = R.layout.profile_list_abnormal_cell;

    /** One moment's square cover in the profile's moment list (ProfileMomentCoverCell). */
    public static final int momentCoverItem = R.layout.profile_moment_cover_item;

    private CellLayoutRes() {
    }
}
