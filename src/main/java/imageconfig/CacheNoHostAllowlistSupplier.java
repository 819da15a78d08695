/*
 * Supplies the String array from LightenConfigs.getCacheNoHostAllowlist and returns that same
 * reference without making a copy. It is the source for ImageConfig's allowlist holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class CacheNoHostAllowlistSupplier extends Lambda<String[]> implements Function0<String[]> {
    public static final CacheNoHostAllowlistSupplier INSTANCE = new CacheNoHostAllowlistSupplier();

    CacheNoHostAllowlistSupplier() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        return LightenConfigs.INSTANCE.getCacheNoHostAllowlist();
    }
}
