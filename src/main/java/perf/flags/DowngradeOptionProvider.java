/*
 * Shared zero-argument function that reads the downgrade option integer from the cold-boot
 * key-value repository. It falls back to NONE (0) when the key is unset.
 */
package perf.flags;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DowngradeOptionProvider extends Lambda<Integer> implements Function0<Integer> {

    public static final DowngradeOptionProvider INSTANCE = new DowngradeOptionProvider();

    DowngradeOptionProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot")
                .getInt("fluency_downgrade_opt_v2", PerfFlags.INSTANCE.getNone());
    }
}
