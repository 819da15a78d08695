/*
 * Reads lego_boot_finish_min_sparse as a long from the ab_repo_cold_boot Keva repo, using
 * ZeroDuration's zero when the key holds no value. SparseBootConfig caches the result lazily.
 */
package app.boot.flags;

import com.bytedance.keva.Keva;

import app.config.flags.ZeroDuration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FinishMinSparseProvider extends Lambda<Long> implements Function0<Long> {

    public static final FinishMinSparseProvider INSTANCE = new FinishMinSparseProvider();
    FinishMinSparseProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Keva.getRepo("ab_repo_cold_boot").getLong("lego_boot_finish_min_sparse", ZeroDuration.INSTANCE.getZero()));
    }
}
