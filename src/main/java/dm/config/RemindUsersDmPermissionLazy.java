/*
 * Lazy initializer for RemindUsersDmPermissionConfig. On first access it asks AbTestManager for
 * the sender experiment integer, with 0 as the default; later reads reuse that result.
 */
package dm.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemindUsersDmPermissionLazy extends Lambda<Integer> implements Function0<Integer> {
    public static final RemindUsersDmPermissionLazy INSTANCE = new RemindUsersDmPermissionLazy();

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "remind_users_dm_permission_sender", 31744, 0);
    }

    RemindUsersDmPermissionLazy() {
        super(0);
    }
}
