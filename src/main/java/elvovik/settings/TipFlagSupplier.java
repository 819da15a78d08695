package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TipFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final TipFlagSupplier INSTANCE = new TipFlagSupplier();

    TipFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Bit 9 (value 512), only together with base bit 0. For example, flag 513 enables it.
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 0b1000000000) != 0;
    }
}
