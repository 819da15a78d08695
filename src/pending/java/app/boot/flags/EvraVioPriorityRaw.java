package app.boot.flags;

import evravio.EvraVioRawFlags;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class EvraVioPriorityRaw extends Lambda<Boolean> implements NoArgFunction<Boolean> {

    public static final EvraVioPriorityRaw INSTANCE = new EvraVioPriorityRaw();
    EvraVioPriorityRaw() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads EvraVioRawFlags.isPriorityRaw directly, without the AbSwitchUtils layer the
        // wrapper adds.
        return Boolean.valueOf(EvraVioRawFlags.isPriorityRaw());
    }
}
