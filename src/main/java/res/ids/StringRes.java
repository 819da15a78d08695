/*
 * Maps the names the settings list code uses to string resources for its section headers, rows,
 * cache dialog and result messages.
 */
package res.ids;

import com.bytedance.snail.R;

/** The settings list's texts, by the names its code gives them. */
public final class StringRes {
    public static final int generalHeader = R.string.settings_general_header;
    public static final int accountHeader = R.string.settings_account_section;
    public static final int accountActivity = R.string.settings_content_activity_section;
    public static final int cacheHeader = R.string.settings_cache_section;
    public static final int supportAbout = R.string.settings_support_about_section;
    public static final int login = R.string.settings_login_section;
    /**
     * Several names differ from their resources: account reads the account header, notification a
     * notice title, and logout the account logout string.
     */
    public static final int account = R.string.snail_settings_account_header;
    public static final int privacyHeader = R.string.settings_privacy;
    public static final int notification = R.string.notice_notification_title;
    public static final int language = R.string.settings_language;
    public static final int freeUpSpace = R.string.settings_free_up_space;
    public static final int reportProblem = R.string.settings_report_problem;
    public static final int support = R.string.support;
    public static final int about = R.string.snail_settings_about_header;
    public static final int logout = R.string.account_logout;
    public static final int logoutFailed = R.string.settings_logout_failed;
    /**
     * Title and confirm action of the clear-cache dialog, then the message shown once the cache is
     * cleared.
     */
    public static final int clearCacheTitle = R.string.clear_cache_dialog_title;
    public static final int clearCacheConfirm = R.string.clear_cache_action;
    public static final int cacheCleared = R.string.settings_cache_cleared;
    /**
     * The copy confirmation comes from the im_copied string rather than a settings one.
     */
    public static final int userInfoCopied = R.string.im_copied;

    private StringRes() {
    }
}
