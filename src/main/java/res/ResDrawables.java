package res;

import com.bytedance.snail.R;

/** Drawables of the profile pages. */
public final class ResDrawables {
    /** The camera badge shown on an empty avatar on the edit-profile page. */
    public static final int editBadgeIcon = R.drawable.edit_avatar_badge;

    /** The profile nav bar's more icon and its sheet's rows (ProfileNavbarEndMoreComponent). */
    public static final int profile_ic_private_more = R.drawable.im_icon_see_more;
    public static final int profile_ic_private_unblock = R.drawable.chat_settings_unblock_icon;
    public static final int chatroom_album_ic_btn_gray_block = R.drawable.chat_settings_block_icon;
    public static final int chatroom_album_ic_btn_gray_report = R.drawable.im_icon_report;
    public static final int chatroom_album_ic_btn_devil = R.drawable.profile_icon_delete_friend;

    private ResDrawables() {
    }
}
