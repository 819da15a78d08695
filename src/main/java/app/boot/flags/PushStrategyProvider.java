/*
 * Computes the push start strategy bits that ProcessFlags caches and every BitN provider masks.
 */
package app.boot.flags;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import service.locator.ServiceLocator;

final class PushStrategyProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final PushStrategyProvider INSTANCE = new PushStrategyProvider();

    PushStrategyProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        // With the debug switch open the result is -1, which sets all 32 bits, so every BitN
        // provider is true outside the main process. A missing key gives 0, which clears them all.
        return Integer.valueOf(ServiceLocator.instance().get(IStrategyApi.class).isDebugOpen()
                ? -1
                : Keva.getRepo("ab_repo_cold_boot_muti", 1).getInt("push_start_opt_strategy", 0));
    }
}
