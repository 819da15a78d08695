package elvovik.settings;

import app.feed.callbacks.a_2;

import rf2.q_2;

final class CardFlagSupplier extends q_2<Boolean> implements a_2<Boolean> {

    public static final CardFlagSupplier INSTANCE = new CardFlagSupplier();

    CardFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean c() {
        // Bit 3 (value 8), only together with base bit 0. Flag 9 enables it, but flag 8 alone does
        // not.
        return ElvoVikSettings.INSTANCE.isBaseFlagEnabled()
                && (ElvoVikSettings.INSTANCE.getSnapshot().getFeatureFlag() & 8) != 0;
    }
}
