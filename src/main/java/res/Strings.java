/*
 * Maps the names used by the quick chat title bar, the report page, the account-suggestion dialog
 * and the friend-finding consent page to R.string ids. The values are plain ints, so two names may
 * share one id, as network_unavailable does with StringResources.networkError.
 */
package res;

import com.bytedance.snail.R;

/**
 * Strings of the chat title bar and the report page.
 */
public final class Strings {
    public static final int rightIconDescription = R.string.quick_chat_right_icon_description;
    public static final int reportActionLabel = R.string.report_action_label;
    /** The quick chat title bar's back button, with the sheet collapsed or expanded. */
    public static final int collapsedTitle = R.string.quick_chat_collapsed_title;
    public static final int expandedTitle = R.string.quick_chat_expanded_title;

    /** The privacy page's account-suggestion row (app.compliance.suggest.SuggestAccountDialog) and its confirmation. */
    public static final int suggest_account_mode = R.string.suggest_account_mode;
    public static final int suggest_account_title = R.string.suggest_account_title;
    public static final int suggest_account_placeholder1 = R.string.suggest_account_placeholder1;
    public static final int suggest_account_placeholder2 = R.string.suggest_account_placeholder2;
    public static final int suggest_account_placeholder3 = R.string.suggest_account_placeholder3;
    /**
     * The confirmation dialog's title, message and two buttons. Confirm and cancel are separate
     * ids, so each label can change on its own.
     */
    public static final int suggest_account_dialog_title = R.string.suggest_account_dialog_title;
    public static final int suggest_account_dialog_message = R.string.suggest_account_dialog_message;
    public static final int suggest_account_dialog_confirm = R.string.suggest_account_dialog_confirm;
    public static final int suggest_account_dialog_cancel = R.string.suggest_account_dialog_cancel;

    /** The friend-finding consent page (relation.consent.SocialConsentFragment). */
    public static final int network_unavailable = R.string.account_network_error;
    public static final int sync_success = R.string.consent_sync_success;
    /**
     * Each skip path, Facebook or contacts, has its own dialog title and message. Both dialogs
     * share the back and skip button labels below.
     */
    public static final int facebook_skip_dialog_title = R.string.consent_facebook_skip_dialog_title;
    public static final int facebook_skip_dialog_message = R.string.consent_facebook_skip_dialog_message;
    public static final int contact_skip_dialog_title = R.string.consent_contact_skip_dialog_title;
    public static final int contact_skip_dialog_message = R.string.consent_contact_skip_dialog_message;
    public static final int consent_skip_dialog_back = R.string.consent_skip_dialog_back;
    public static final int consent_skip_dialog_skip = R.string.consent_skip_dialog_skip;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private Strings() {
    }
}
