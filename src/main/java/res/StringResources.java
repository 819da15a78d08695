/*
 * Maps the names that the login and account code uses to R.string ids. Each value is an int id, so
 * the text is looked up only when it is passed to getString or set on a view.
 */
package res;

import com.bytedance.snail.R;

/**
 * The strings of the login and account pages, by the names the code reads them under.
 */
public final class StringResources {
    public static final int loginMethodTitle = R.string.account_login_method_title;
    public static final int quickLoginTitle = R.string.account_quick_login_title;
    public static final int serviceError = R.string.account_login_service_error;
    public static final int loginUnavailable = R.string.account_login_unavailable;
    public static final int genericLoginError = R.string.account_login_generic_error;
    public static final int requestError = R.string.account_request_error;
    public static final int snail_verifiedLink_title = R.string.account_verified_link_title;
    public static final int snail_verifiedLink_cta_add = R.string.account_verified_link_add;
    public static final int snail_verifiedLink_cta_cancel = R.string.account_verified_link_cancel;
    public static final int logoutHeader = R.string.account_logout_header;
    public static final int logout = R.string.account_logout;
    /**
     * Same R.string id as Strings.network_unavailable, so editing this string's text changes both.
     */
    public static final int networkError = R.string.account_network_error;
    public static final int cancel = R.string.account_cancel;

    /**
     * The private constructor means the class only carries constants and is never instantiated.
     */
    private StringResources() {
    }
}
