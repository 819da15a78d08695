/*
 * Lazy provider for PushFeatureFlags' pushFlagA. It forwards MemoryOptFlags' flag 8 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.config.flags.MemoryOptFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushFlagAProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushFlagAProvider INSTANCE = new PushFlagAProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushFlagAProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(MemoryOptFlags.INSTANCE.isFlag8Set());
    }
}
