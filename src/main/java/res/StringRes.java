package res;

import com.bytedance.snail.R;

/** String resources by the names the code gives them. */
public final class StringRes {
    /** The more sheet of another user's profile (ProfileNavbarEndMoreComponent) and its delete dialog. */
    public static final int moreSheetTitle = R.string.profile_more_title;
    public static final int moreSheetCancel = R.string.profile_more_cancel;
    public static final int block = R.string.profile_more_block;
    public static final int unblock = R.string.profile_more_unblock;
    public static final int report = R.string.profile_more_report;
    public static final int delete = R.string.profile_more_delete;
    public static final int deleteDialogTitle = R.string.profile_delete_friend_title;
    public static final int deleteDialogMessage = R.string.profile_delete_friend_message;
    public static final int deleteDialogCancel = R.string.profile_more_cancel;

    private StringRes() {
    }

    /** The privacy page's contacts rows (SnailContactsViewModel): remove tapped with no synced contacts, contacts uploaded. */
    public static final int removeContactsToast = R.string.privacy_remove_contacts_toast;
    public static final int uploadContactsToast = R.string.privacy_upload_contacts_toast;

    /** Toast after the edit-profile page copied the username. */
    public static final int usernameToast = R.string.username_copied;
    /** Toast after the profile header copied the nickname. */
    public static final int nicknameCopied = R.string.nickname_copied;
    /** The onboarding's edit-profile page: a failed request, and an import that found nothing. */
    public static final int error_and_retry = R.string.error_and_retry;
    public static final int import_info_empty = R.string.import_info_empty;

    /** Chat hints of nudges and streaks; each takes the other person's name. */
    public static final int RECEIVE_NUDGE_HINT = R.string.im_receive_nudge_hint;
    public static final int SEND_NUDGE_HINT = R.string.im_send_nudge_hint;
    public static final int RECEIVE_NUDGE_BACK_HINT = R.string.im_receive_nudge_back_hint;
    public static final int SEND_NUDGE_BACK_HINT = R.string.im_send_nudge_back_hint;
    public static final int RECEIVE_STREAK_HINT = R.string.im_receive_streak_hint;
    public static final int SEND_STREAK_HINT = R.string.im_send_streak_hint;
    public static final int RECEIVE_STREAK_BACK_HINT = R.string.im_receive_streak_back_hint;
    public static final int SEND_STREAK_BACK_HINT = R.string.im_send_streak_back_hint;

    /** Permission dialogs: the button that opens the app's settings, and the one that declines. */
    public static final int cameraSettingsCta = R.string.snail_camera_settings_cta;
    public static final int cameraDontAllowCta = R.string.snail_camera_dontAllow_cta;
    public static final int accessCamHeader = R.string.snail_camera_accessCam_header;
    public static final int accessCamBody = R.string.snail_camera_accessCam_body;
    public static final int frontCameraFlashTip = R.string.camera_front_flash_tip;
    public static final int BEAUTY_ON = R.string.camera_beauty_on;
    public static final int BEAUTY_OFF = R.string.camera_beauty_off;
    public static final int camera_filter_swipe_left = R.string.camera_filter_swipe_left;
    public static final int camera_filter_origin = R.string.camera_filter_origin;
    public static final int camera_accessPhoto_header = R.string.camera_accessPhoto_header;
    public static final int camera_accessPhoto_body = R.string.camera_accessPhoto_body;

    /** The edit page's save toasts. */
    public static final int saveSuccessToast = R.string.ugc_edit_save_success;
    public static final int saveFailureToast = R.string.ugc_edit_save_failure;
    /** The edit page's toast when no more text stickers may be added. */
    public static final int text_sticker_limit = R.string.ugc_edit_text_sticker_limit;
}
