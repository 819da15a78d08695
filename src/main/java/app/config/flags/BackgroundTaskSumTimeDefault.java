/*
 * Zero-argument initializer that reads the long key bg_task_sum_time from the ab_repo_cold_boot
 * Keva repository, falling back to 0 when it is absent.
 */
package app.config.flags;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BackgroundTaskSumTimeDefault extends Lambda<Long> implements Function0<Long> {
    public static final BackgroundTaskSumTimeDefault INSTANCE = new BackgroundTaskSumTimeDefault();

    @Override
    public final Long invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getLong("bg_task_sum_time", 0L);
    }

    BackgroundTaskSumTimeDefault() {
        super(0);
    }
}
