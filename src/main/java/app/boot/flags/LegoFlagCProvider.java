/*
 * Lazy provider for EvraVioDelays' flagC. It forwards one opt bit of LegoRequestFlags as a boxed
 * Boolean.
 */
package app.boot.flags;

import app.evravio.LegoRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LegoFlagCProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LegoFlagCProvider INSTANCE = new LegoFlagCProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke, which is what
     * LazyKt.lazy calls.
     */
    LegoFlagCProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // FlagC maps to opt bit 4, not bit 2; LegoFlagDProvider holds bit 2.
        return Boolean.valueOf(LegoRequestFlags.INSTANCE.isOptBit4Enabled());
    }
}
