package category;

import app.abtest2.AbTestManager;

/**
 * The account category the server puts the signed-in user in: restricted when the setting
 * "im_u16_category_restricted" is on.
 */
public final class AccountCategory {
    public static final AccountCategory INSTANCE = new AccountCategory();

    private AccountCategory() {
    }

    public final boolean isRestricted() {
        return AbTestManager.getSettings().getBoolean(true, "im_u16_category_restricted", 31744, false);
    }
}
