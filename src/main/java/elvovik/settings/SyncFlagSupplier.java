package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SyncFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final SyncFlagSupplier INSTANCE = new SyncFlagSupplier();

    SyncFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Bit 4 (value 16), only together with base bit 0. Flag 17 enables it and selects the
        // longer save duration.
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b10000) != 0;
    }
}
