/*
 * Supplies the ReactionPopup that LightenConfigs.getCurrentBtm returns. This value is the source
 * for ImageConfig's read-only btmFetcher holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class BtmFetcherSupplier extends Lambda<ReactionPopup> implements Function0<ReactionPopup> {
    public static final BtmFetcherSupplier INSTANCE = new BtmFetcherSupplier();

    BtmFetcherSupplier() {
        super(0);
    }

    @Override
    public final ReactionPopup invoke() {
        return LightenConfigs.INSTANCE.getCurrentBtm();
    }
}
