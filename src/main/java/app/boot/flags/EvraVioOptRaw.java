package app.boot.flags;

import evravio.EvraVioRawFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EvraVioOptRaw extends Lambda<Boolean> implements Function0<Boolean> {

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
