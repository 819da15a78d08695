/*
 * Kotlin zero-argument function whose invoke returns DebugSettings.isEnabled(); AppLogger hands
 * its single instance to lazy so the setting is read once.
 */
package app.util4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import settings.DebugSettings;

final class DebugEnabledSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DebugEnabledSupplier INSTANCE = new DebugEnabledSupplier();

    DebugEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return DebugSettings.isEnabled();
    }
}
