/*
 * Backs PushFeatureFlags.isPushEnabled. The result is MemoryOptFlags' flag 1, cached after the
 * first read.
 */
package app.boot.flags;

import app.config.flags.MemoryOptFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushFlagDProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushFlagDProvider INSTANCE = new PushFlagDProvider();

    PushFlagDProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // Later changes to flag 1 are not reflected, because the Lazy stores this first result.
        return Boolean.valueOf(MemoryOptFlags.INSTANCE.isFlag1Set());
    }
}
