/*
 * Supplies the animated HEIF individual-cache flag by calling LightenConfigs each time invoke
 * runs. ImageConfig passes the shared INSTANCE to ValueHolders.create as the source for that
 * holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class AnimatedHeifIndividualCacheEnabledSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AnimatedHeifIndividualCacheEnabledSupplier INSTANCE = new AnimatedHeifIndividualCacheEnabledSupplier();

    AnimatedHeifIndividualCacheEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getAnimatedHeifIndividualCacheEnabled();
    }
}
