/*
 * Computes the feature mask. When the strategy service reports debug open, it returns the fixed
 * mask 0x7c1 without touching storage. Otherwise it reads backgroundtask_schedule_opt from the
 * ab_repo_cold_boot Keva repository, defaulting to FeatureFlags NONE (0).
 */
package app.config.flags;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FeatureFlagsDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final FeatureFlagsDefault INSTANCE = new FeatureFlagsDefault();

    @Override
    public final Integer invoke() {
        return ServiceLocator.instance().get(IStrategyApi.class).isDebugOpen() ? 0x7c1 : Keva
                .getRepo("ab_repo_cold_boot")
                .getInt("backgroundtask_schedule_opt", FeatureFlags.INSTANCE.getNone());
    }

    FeatureFlagsDefault() {
        super(0);
    }
}
