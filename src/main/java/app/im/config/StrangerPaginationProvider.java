/*
 * Loads the stranger pagination config object from the tt_im_stranger_pagination_config experiment
 * for StrangerPaginationConfigs' lazy holder.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StrangerPaginationProvider extends Lambda<StrangerPaginationConfig> implements Function0<StrangerPaginationConfig> {
    public final static StrangerPaginationProvider instance = new StrangerPaginationProvider();

    StrangerPaginationProvider() {
        super(0);
    }

    @Override
    public final StrangerPaginationConfig invoke() {
        // The typed lookup is given the class for conversion and the shared default instance.
        StrangerPaginationConfig result = AbTestManager.getInstance().getValue(true, "tt_im_stranger_pagination_config", 31744, StrangerPaginationConfig.class, StrangerPaginationConfigs.defaultConfig);
        // A null result is replaced by the default, so the lazy always caches a usable config.
        if (result == null) {
            result = StrangerPaginationConfigs.getDefault();
        }
        return result;
    }
}
