/*
 * Computes the idle trigger delay that EvraVioDelays caches and returns from getIdleDelay.
 */
package app.boot.flags;

import app.evravio.IdleIntervalConfig;
import com.bytedance.keva.Keva;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleDelayProvider extends Lambda<Long> implements Function0<Long> {
    public static final IdleDelayProvider INSTANCE = new IdleDelayProvider();

    IdleDelayProvider() {
        super(0);
    }

    @Override
    public Long invoke() {
        // IdleIntervalConfig's interval applies only when the key is missing. The Lazy keeps the
        // first result, so writes made after the first getIdleDelay call are ignored.
        return Long.valueOf(Keva
                .getRepo("ab_repo_cold_boot")
                .getLong("lego_request_idle_trigger_delay",
                        IdleIntervalConfig.INSTANCE.getIntervalMillis()));
    }
}
