/*
 * Lazy initializer for UserListMigrationHolder that reads the tt_im_user_list_migration integer
 * from AbTestManager and returns it boxed. The holder compares the cached value with 1.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserListMigrationLoader extends Lambda<Integer>
    implements Function0<Integer> {
    public static final UserListMigrationLoader INSTANCE =
        new UserListMigrationLoader();

    UserListMigrationLoader() { super(0); }

    @Override
    public final Integer invoke() {
        return AbTestManager.getSettings().getInt(
            true, "tt_im_user_list_migration", 31744, 0);
    }
}
