/*
 * Turns the im_sdk_create_db_lock_opt experiment into an on/off switch by testing its lowest bit,
 * with the value cached after the first read.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CreateDbLockOpt {
    public final static CreateDbLockOpt instance = new CreateDbLockOpt();

    private final static Lazy lazyDbLockOpt = LazyKt.lazy(CreateDbLockProvider.instance);

    private final int getDbLockOpt() {
        return ((Number) lazyDbLockOpt.getValue()).intValue();
    }

    public final boolean isDbLockOptEnabled() {
        // Only bit 0 counts: 3 (binary 11) enables it, 2 (binary 10) does not.
        return (getDbLockOpt() & 1) == 1;
    }

    private CreateDbLockOpt() {
    }
}
