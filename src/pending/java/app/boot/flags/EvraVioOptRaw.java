package app.boot.flags;

import evravio.EvraVioRawFlags;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class EvraVioOptRaw extends Lambda<Boolean> implements NoArgFunction<Boolean> {

    public static final EvraVioOptRaw INSTANCE = new EvraVioOptRaw();
    EvraVioOptRaw() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads EvraVioRawFlags directly, without the AbSwitchUtils layer the lazy wrapper adds.
        return Boolean.valueOf(EvraVioRawFlags.isOptRaw());
    }
}
