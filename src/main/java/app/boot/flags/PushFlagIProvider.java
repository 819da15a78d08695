/*
 * Lazy provider for PushFeatureFlags' pushFlagI. It forwards ReuseStringWriterFlags' enabled state
 * as a boxed Boolean.
 */
package app.boot.flags;

import app.config.flags.ReuseStringWriterFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushFlagIProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushFlagIProvider INSTANCE = new PushFlagIProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushFlagIProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(ReuseStringWriterFlags.INSTANCE.isEnabled());
    }
}
