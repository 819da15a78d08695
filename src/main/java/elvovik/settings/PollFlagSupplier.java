package elvovik.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PollFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final PollFlagSupplier INSTANCE = new PollFlagSupplier();

    PollFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Bit 1 (value 2), only together with base bit 0. Flag 3 enables it, but flag 2 does not.
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 2) != 0;
    }
}
