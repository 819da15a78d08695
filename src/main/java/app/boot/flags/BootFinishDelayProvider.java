/*
 * Computes the boot-finish trigger delay that EvraVioDelays caches and returns from
 * getBootFinishDelay.
 */
package app.boot.flags;

import app.evravio.IdleTimeoutConfig;
import com.bytedance.keva.Keva;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BootFinishDelayProvider extends Lambda<Long> implements Function0<Long> {
    public static final BootFinishDelayProvider INSTANCE = new BootFinishDelayProvider();

    BootFinishDelayProvider() {
        super(0);
    }

    @Override
    public Long invoke() {
        // The IdleTimeoutConfig value is used only when the key is absent. Because the Lazy caches
        // the first result, a later write to the repo is not seen by this process.
        return Long.valueOf(Keva
                .getRepo("ab_repo_cold_boot")
                .getLong("lego_request_boot_finish_trigger_delay",
                        IdleTimeoutConfig.INSTANCE.getTimeoutMillis()));
    }
}
