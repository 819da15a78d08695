/*
 * Lazy provider for EvraVioDelays' flagD. It forwards LegoRequestFlags' opt bit 2 as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.evravio.LegoRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegoFlagDProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LegoFlagDProvider INSTANCE = new LegoFlagDProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    LegoFlagDProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(LegoRequestFlags.INSTANCE.isOptBit2Enabled());
    }
}
