/*
 * Supplies the enableFilterExpired Boolean by reading LightenConfigs each time invoke runs. It is
 * the source for ImageConfig's matching holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableFilterExpiredSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableFilterExpiredSupplier INSTANCE = new EnableFilterExpiredSupplier();

    EnableFilterExpiredSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableFilterExpired();
    }
}
