/*
 * Lazy provider for PushFeatureFlags' pushFlagC. It forwards MemoryOptFlags' flag 4 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.config.flags.MemoryOptFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushFlagCProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushFlagCProvider INSTANCE = new PushFlagCProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushFlagCProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(MemoryOptFlags.INSTANCE.isFlag4Set());
    }
}
