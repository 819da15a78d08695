/*
 * Supplies the enableMemoryCacheTracker Boolean from LightenConfigs. It is the source for
 * ImageConfig's holder read by getEnableMemoryCacheTracker.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableMemoryCacheTrackerSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableMemoryCacheTrackerSupplier INSTANCE = new EnableMemoryCacheTrackerSupplier();

    EnableMemoryCacheTrackerSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableMemoryCacheTracker();
    }
}
