/*
 * Lazy provider for StartupFlags' zcFlagB. It forwards BootFinishTaskFlags' opt bit 2 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.evravio.BootFinishTaskFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZcFlagBProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ZcFlagBProvider INSTANCE = new ZcFlagBProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    ZcFlagBProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(BootFinishTaskFlags.INSTANCE.isOptBit2Enabled());
    }
}
