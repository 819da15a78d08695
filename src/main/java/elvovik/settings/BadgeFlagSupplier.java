/*
 * Lazy supplier for ElvoVikSettings: true only when the base flag is on and the 128 bit of
 * featureFlag is set; featureFlag 129 gives true.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BadgeFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final BadgeFlagSupplier INSTANCE = new BadgeFlagSupplier();

    BadgeFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b10000000) != 0;
    }
}
