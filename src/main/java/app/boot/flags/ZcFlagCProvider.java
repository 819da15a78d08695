/*
 * Backs StartupFlags.isZcFlagC. It forwards BootFinishTaskFlags' opt bit 1, which is cached after
 * the first read.
 */
package app.boot.flags;

import app.evravio.BootFinishTaskFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZcFlagCProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ZcFlagCProvider INSTANCE = new ZcFlagCProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    ZcFlagCProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(BootFinishTaskFlags.INSTANCE.isOptBit1Enabled());
    }
}
