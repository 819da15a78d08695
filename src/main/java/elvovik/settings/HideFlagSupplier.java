package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class HideFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final HideFlagSupplier INSTANCE = new HideFlagSupplier();

    HideFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Bit 6 (value 64), gated through poll, so bits 0 and 1 are also needed. The smallest flag
        // that enables it is 67.
        return ElvoVikSettings.INSTANCE.isPollFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b1000000) != 0;
    }
}
