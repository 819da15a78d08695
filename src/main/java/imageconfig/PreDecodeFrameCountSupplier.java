/*
 * Supplies the pre-decode frame count as a boxed Integer from LightenConfigs. It is the source for
 * ImageConfig's preDecodeFrameCount holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class PreDecodeFrameCountSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final PreDecodeFrameCountSupplier INSTANCE = new PreDecodeFrameCountSupplier();

    PreDecodeFrameCountSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return LightenConfigs.INSTANCE.getPreDecodeFrameCount();
    }
}
