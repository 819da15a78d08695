/*
 * Combines a cached experiment integer with the account's privacy state. Any sender check holds
 * only when the value is positive and the account is private. The values 1 and 2 then choose
 * between the allowed and special variants. The experiment value is read once through the lazy
 * holder, but each check builds a new privacy checker.
 */
package dm.config;

import settings.privacy.PrivacySettings;
import privacy.PrivacySettingsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemindUsersDmPermissionConfig {
    public static final RemindUsersDmPermissionConfig INSTANCE = new RemindUsersDmPermissionConfig();

    private static final Lazy lazyValue = LazyKt.lazy(RemindUsersDmPermissionLazy.INSTANCE);

    private RemindUsersDmPermissionConfig() {
    }

    public final boolean isSenderAllowed() {
        return isSenderEnabled() && getCachedValue() == 1;
    }

    public final boolean isSenderSpecial() {
        return isSenderEnabled() && getCachedValue() == 2;
    }

    public final boolean isSenderEnabled() {
        // Because of short-circuiting, no checker is created when the experiment value is 0 or
        // negative.
        return getCachedValue() > 0 && createChecker().isPrivateAccount();
    }

    private final int getCachedValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    /**
     * A new PrivacySettings is returned on every call; no instance is kept.
     */
    public final PrivacySettingsProvider createChecker() {
        return new PrivacySettings();
    }
}
