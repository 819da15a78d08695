/*
 * Lazy provider for PushFeatureFlags' pushZcFlagE. It forwards SlideMemoryFlags' opt bit 4 as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SlideMemoryFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushZcFlagEProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushZcFlagEProvider INSTANCE = new PushZcFlagEProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushZcFlagEProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(SlideMemoryFlags.INSTANCE.isOptBit4Enabled());
    }
}
