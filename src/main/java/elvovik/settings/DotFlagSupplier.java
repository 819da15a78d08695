/*
 * Lazy supplier for ElvoVikSettings: true only when the base flag is on and the 256 bit of
 * featureFlag is set; featureFlag 257 gives true.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DotFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final DotFlagSupplier INSTANCE = new DotFlagSupplier();

    DotFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b100000000) != 0;
    }
}
