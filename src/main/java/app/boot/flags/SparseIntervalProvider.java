/*
 * Reads sparse_interval_time as a long from the ab_repo_cold_boot Keva repo and defaults to
 * SparseIntervalConfig's value when the key is absent. SparseBootConfig stores the boxed result in
 * a lazy holder.
 */
package app.boot.flags;

import com.bytedance.keva.Keva;

import bootconfig.SparseIntervalConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SparseIntervalProvider extends Lambda<Long> implements Function0<Long> {

    public static final SparseIntervalProvider INSTANCE = new SparseIntervalProvider();
    SparseIntervalProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Keva.getRepo("ab_repo_cold_boot").getLong("sparse_interval_time", SparseIntervalConfig.INSTANCE.getValue()));
    }
}
