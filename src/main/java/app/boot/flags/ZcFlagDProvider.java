/*
 * Lazy provider for StartupFlags' zcFlagD. It forwards BootFinishTaskFlags' opt bit 4 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.evravio.BootFinishTaskFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZcFlagDProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ZcFlagDProvider INSTANCE = new ZcFlagDProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    ZcFlagDProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(BootFinishTaskFlags.INSTANCE.isOptBit4Enabled());
    }
}
