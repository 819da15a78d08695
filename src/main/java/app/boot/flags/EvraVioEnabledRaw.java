/*
 * Reads the enabled flag straight from EvraVioRawFlags and boxes it. EvraVioEnabledLazy passes
 * this shared singleton to AbSwitchUtils.getBoolean as its inner source.
 */
package app.boot.flags;

import evravio.EvraVioRawFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EvraVioEnabledRaw extends Lambda<Boolean> implements Function0<Boolean> {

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
