/*
 * Reports whether tt_im_user_list_migration equals 1, using the integer that
 * UserListMigrationLoader fetches once and a Kotlin Lazy caches. Later setting changes are not
 * seen in the same process.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserListMigrationHolder {
    public static final UserListMigrationHolder INSTANCE =
        new UserListMigrationHolder();

    private UserListMigrationHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(UserListMigrationLoader.INSTANCE);

    public final boolean isMigrationEnabled() {
        return getMigrationValue() == 1;
    }

    private final int getMigrationValue() {
        Number value = (Number) lazyValue.getValue();
        return value.intValue();
    }
}
