package accountcore;

import com.bytedance.snail.R;

/**
 * The icons of the account's messages (the failed-logout toast).
 */
public final class AccountIcons {
    public static final int errorIcon = R.drawable.account_error_icon;

    private AccountIcons() {
    }
}
