/*
 * Lazy supplier for ElvoVikSettings that tests the lowest bit of featureFlag, so any odd value,
 * such as 3, turns the base flag on.
 */
package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BaseFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final BaseFlagSupplier INSTANCE = new BaseFlagSupplier();

    BaseFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b1) != 0;
    }
}
