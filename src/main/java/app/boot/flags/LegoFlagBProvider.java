/*
 * Lazy provider for EvraVioDelays' flagB. It forwards LegoRequestFlags' opt bit 1 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.evravio.LegoRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegoFlagBProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LegoFlagBProvider INSTANCE = new LegoFlagBProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    LegoFlagBProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(LegoRequestFlags.INSTANCE.isOptBit1Enabled());
    }
}
