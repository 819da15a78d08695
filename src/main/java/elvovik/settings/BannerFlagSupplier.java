/*
 * Lazy supplier for ElvoVikSettings: true only when the base flag is on and the 32 bit of
 * featureFlag is set; featureFlag 33 gives true.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BannerFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final BannerFlagSupplier INSTANCE = new BannerFlagSupplier();

    BannerFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b100000) != 0;
    }
}
