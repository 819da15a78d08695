/*
 * Supplies the map from String keys to Long values for custom disk caches, read from
 * LightenConfigs. invoke narrows the declared wildcard value type to Map<String, Long>.
 */
package imageconfig;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class CustomDiskCacheConfigsSupplier extends Lambda<Map<String, ? extends Long>> implements Function0<Map<String, ? extends Long>> {
    public static final CustomDiskCacheConfigsSupplier INSTANCE = new CustomDiskCacheConfigsSupplier();

    CustomDiskCacheConfigsSupplier() {
        super(0);
    }

    @Override
    public final Map<String, Long> invoke() {
        return LightenConfigs.INSTANCE.getCustomDiskCacheConfigs();
    }
}
