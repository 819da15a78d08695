package app.boot.flags;

import app.evravio.LegoRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlagCProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagCProvider INSTANCE = new FlagCProvider();

    FlagCProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // FlagC maps to opt bit 4, not bit 2; FlagDProvider holds bit 2.
        return Boolean.valueOf(LegoRequestFlags.INSTANCE.isOptBit4Enabled());
    }
}
