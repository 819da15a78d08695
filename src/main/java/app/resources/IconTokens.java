/*
 * Gives the chat screens' icons names that code can refer to: each constant holds the id of one
 * R.drawable resource, and the private constructor leaves only the static fields.
 */
package app.resources;

/** Icons of the chat screens (plain placeholder shapes in res/drawable/im_icon_*.png). */
public final class IconTokens {
    /**
     * camera and cameraIcon hold the same drawable id, so either name shows the same icon.
     */
    public static final int camera = R.drawable.im_icon_camera;
    public static final int cameraIcon = R.drawable.im_icon_camera;
    /**
     * A drawable separate from cameraIcon, for the accent-coloured camera.
     */
    public static final int accentCameraIcon = R.drawable.im_icon_camera_accent;
    public static final int challengeIcon = R.drawable.im_icon_challenge;
    public static final int collapsedIcon = R.drawable.im_icon_collapsed;
    public static final int expandedIcon = R.drawable.im_icon_expanded;
    /**
     * Same drawable as DrawableIds.placeholder, which the recommendation cards use for avatars.
     */
    public static final int defaultAvatar = R.drawable.im_icon_default_avatar;
    public static final int emojiIcon = R.drawable.im_icon_emoji;
    /** The keyboard: back to typing from a panel. */
    public static final int keyboardIcon = R.drawable.im_icon_keyboard;
    public static final int goLiveIcon = R.drawable.im_icon_go_live;
    public static final int ic_need_attention = R.drawable.im_icon_need_attention;
    public static final int ic_refresh = R.drawable.im_icon_refresh;
    public static final int mention = R.drawable.im_icon_mention;
    public static final int mixIcon = R.drawable.im_icon_mix;
    /**
     * musicIcon and MUSIC hold the same drawable id.
     */
    public static final int musicIcon = R.drawable.im_icon_music;
    public static final int MUSIC = R.drawable.im_icon_music;
    public static final int qaIcon = R.drawable.im_icon_qa;
    public static final int rightSlotIcon = R.drawable.im_icon_right_slot;
    public static final int seeMoreIcon = R.drawable.im_icon_see_more;
    public static final int simpleIcon = R.drawable.im_icon_simple;
    public static final int stickerIcon = R.drawable.im_icon_sticker;
    public static final int stickerStoreIcon = R.drawable.im_icon_sticker_store;
    public static final int titleIcon = R.drawable.im_icon_title;
    public static final int videoShareIcon = R.drawable.im_icon_video_share;
    /**
     * REPORT and CLOSE, like MUSIC, are upper-case names for the same kind of drawable constant.
     */
    public static final int REPORT = R.drawable.im_icon_report;
    public static final int CLOSE = R.drawable.im_icon_close;

    private IconTokens() {
    }
}
