/*
 * Lazy provider for PushFeatureFlags' pushZcFlagD. It forwards SlideMemoryFlags' opt bit 8 as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SlideMemoryFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushZcFlagDProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushZcFlagDProvider INSTANCE = new PushZcFlagDProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushZcFlagDProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(SlideMemoryFlags.INSTANCE.isOptBit8Enabled());
    }
}
