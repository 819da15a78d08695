/*
 * Holds the peer experiment's QueryExpConfig, read once from settings through a lazy holder, and a
 * default to fall back on.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class PeerAbExperimentHolder {

    public static final PeerAbExperimentHolder INSTANCE = new PeerAbExperimentHolder();
    /**
     * Mask 7 sets all three bits, so the default is enabled false, refreshInterval 86400 and
     * forceClearEnabled false; the 0 and false arguments are ignored.
     */
    public static final QueryExpConfig DEFAULT_CONFIG = new QueryExpConfig(false, 0, false, 7, null);
    private static final Lazy configLazy = LazyKt.lazy(PeerAbExperimentSupplier.INSTANCE);

    private PeerAbExperimentHolder() {
    }

    public final QueryExpConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    public static final QueryExpConfig getConfig() {
        return (QueryExpConfig) configLazy.getValue();
    }
}
