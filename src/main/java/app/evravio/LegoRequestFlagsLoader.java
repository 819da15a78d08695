/*
 * Computes the lego request option for the Lazy in LegoRequestFlags by consulting the strategy
 * service and then the cold-boot store.
 */
package app.evravio;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class LegoRequestFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final LegoRequestFlagsLoader INSTANCE = new LegoRequestFlagsLoader();

    LegoRequestFlagsLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // When the strategy service reports debug open, -1 (all bits set) forces every switch on.
        // Otherwise the stored value is used, defaulting to 0.
        return ServiceLocator.instance().get(IStrategyApi.class).isDebugOpen() ? -1 : Keva.getRepo("ab_repo_cold_boot").getInt("lego_request_opt", 0);
    }
}
