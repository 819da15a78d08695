package app.boot.flags;

import evravio.EvraVioRawFlags;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class EvraVioEnabledRaw extends Lambda<Boolean> implements NoArgFunction<Boolean> {

    public static final EvraVioEnabledRaw INSTANCE = new EvraVioEnabledRaw();
    EvraVioEnabledRaw() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads EvraVioRawFlags.isEnabledRaw directly, without the AbSwitchUtils layer the
        // wrapper adds.
        return Boolean.valueOf(EvraVioRawFlags.isEnabledRaw());
    }
}
