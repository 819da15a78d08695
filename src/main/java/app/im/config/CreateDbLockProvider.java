/*
 * Reads the integer experiment keyed im_sdk_create_db_lock_opt for CreateDbLockOpt's lazy holder,
 * which calls it only once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateDbLockProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static CreateDbLockProvider instance = new CreateDbLockProvider();

    CreateDbLockProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "im_sdk_create_db_lock_opt", 31744, 0);
    }
}
