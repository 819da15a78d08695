/*
 * Lazy provider for PushFeatureFlags' pushZcFlagB. It forwards SlideMemoryFlags' opt bit 1 as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SlideMemoryFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushZcFlagBProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushZcFlagBProvider INSTANCE = new PushZcFlagBProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushZcFlagBProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(SlideMemoryFlags.INSTANCE.isOptBit1Enabled());
    }
}
