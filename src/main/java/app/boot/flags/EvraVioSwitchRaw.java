/*
 * Boxes EvraVioRawFlags.isSwitchRaw for EvraVioSwitchLazy, which hands this singleton to
 * AbSwitchUtils.getBoolean. Each invoke reads the raw flag afresh, since nothing here caches it.
 */
package app.boot.flags;

import evravio.EvraVioRawFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EvraVioSwitchRaw extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EvraVioSwitchRaw INSTANCE = new EvraVioSwitchRaw();
    EvraVioSwitchRaw() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads EvraVioRawFlags.isSwitchRaw directly, without the AbSwitchUtils layer the wrapper
        // adds.
        return Boolean.valueOf(EvraVioRawFlags.isSwitchRaw());
    }
}
