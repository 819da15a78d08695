package resources;

import com.bytedance.snail.R;

/**
 * String ids the views show.
 */
public final class Strings {
    public static final int detail_icon_description = R.string.detail_icon_description;

    public static final int select_user_empty_result = R.string.select_user_empty_result;

    public static final int removeSuccessTip = R.string.contacts_remove_success_tip;

    public static final int requestFailedTip = R.string.contacts_request_failed_tip;

    /** The ban dialog (AppealDialogViewModel): its text when the server sends none, and its default logout button. */
    public static final int snail_account_status_banned = R.string.snail_account_status_banned;
    public static final int snail_settings_logout = R.string.snail_settings_logout;

    private Strings() {
    }
}
