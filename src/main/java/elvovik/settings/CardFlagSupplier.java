/*
 * Lazy supplier for ElvoVikSettings: true only when the base flag is on and the 8 bit of
 * featureFlag is set; featureFlag 9 gives true.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CardFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final CardFlagSupplier INSTANCE = new CardFlagSupplier();

    CardFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 8) != 0;
    }
}
