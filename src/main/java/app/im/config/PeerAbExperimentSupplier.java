/*
 * Loads the tt_im_peer_ab_experiment_config setting as a QueryExpConfig, passing DEFAULT_CONFIG as
 * the fallback. It also substitutes DEFAULT_CONFIG when the result is null, so the lazy holder
 * always stores a non-null config.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PeerAbExperimentSupplier extends Lambda<QueryExpConfig> implements Function0<QueryExpConfig> {

    public static final PeerAbExperimentSupplier INSTANCE = new PeerAbExperimentSupplier();

    PeerAbExperimentSupplier() {
        super(0);
    }

    @Override
    public final QueryExpConfig invoke() {
        QueryExpConfig config = SettingsManager.getInstance().getValue("tt_im_peer_ab_experiment_config", QueryExpConfig.class, PeerAbExperimentHolder.DEFAULT_CONFIG);
        return config == null ? PeerAbExperimentHolder.INSTANCE.getDefaultConfig() : config;
    }
}
