/*
 * Supplies the CacheEventListener from LightenConfigs. Calling super(0) gives the zero arity that
 * Function0 requires, and ImageConfig shares the single INSTANCE.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;
import listener.CacheEventListener;

final class CacheEventListenerSupplier extends Lambda<CacheEventListener> implements Function0<CacheEventListener> {
    public static final CacheEventListenerSupplier INSTANCE = new CacheEventListenerSupplier();

    CacheEventListenerSupplier() {
        super(0);
    }

    @Override
    public final CacheEventListener invoke() {
        return LightenConfigs.INSTANCE.getCacheEventListener();
    }
}
