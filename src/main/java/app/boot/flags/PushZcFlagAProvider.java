/*
 * Lazy provider for PushFeatureFlags' pushZcFlagA. It forwards SlideMemoryFlags' opt bit 2 as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SlideMemoryFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushZcFlagAProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PushZcFlagAProvider INSTANCE = new PushZcFlagAProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushZcFlagAProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(SlideMemoryFlags.INSTANCE.isOptBit2Enabled());
    }
}
