/*
 * Exposes a background task total time that is read once, on first use, through the lazy holder
 * filled by BackgroundTaskSumTimeDefault; later calls return the cached long.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 后台任务总耗时配置。
 */
public final class BackgroundTaskStats {
    public static final BackgroundTaskStats INSTANCE = new BackgroundTaskStats();

    private static final Lazy sumTimeConfig = LazyKt.lazy(BackgroundTaskSumTimeDefault.INSTANCE);

    /**
     * 通过 Keva 读取后台任务总耗时统计值。
     */
    public final long getBackgroundTaskSumTime() {
        return ((Number) sumTimeConfig.getValue()).longValue();
    }

    private BackgroundTaskStats() {
    }
}
