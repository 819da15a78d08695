/*
 * Lazy supplier for ElvoVikSettings: true only when the base flag is on and the 4 bit of
 * featureFlag is set; featureFlag 5 gives true.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AvatarFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final AvatarFlagSupplier INSTANCE = new AvatarFlagSupplier();

    AvatarFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 4) != 0;
    }
}
