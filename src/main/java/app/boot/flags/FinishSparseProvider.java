/*
 * Reads lego_boot_finish_sparse from the ab_repo_cold_boot Keva repo and falls back to
 * ShortDelayConfig's short delay when no value is stored. SparseBootConfig caches the boxed result
 * lazily.
 */
package app.boot.flags;

import com.bytedance.keva.Keva;

import app.config.flags.ShortDelayConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FinishSparseProvider extends Lambda<Long> implements Function0<Long> {

    public static final FinishSparseProvider INSTANCE = new FinishSparseProvider();
    FinishSparseProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(Keva.getRepo("ab_repo_cold_boot").getLong("lego_boot_finish_sparse", ShortDelayConfig.INSTANCE.getShortDelayMs()));
    }
}
