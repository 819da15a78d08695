package app.boot.flags;

import com.bytedance.keva.Keva;

import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import app.config.flags.TaskTypeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class ThreadPriorityProvider extends Lambda<Integer> implements Function0<Integer> {

    public static final ThreadPriorityProvider INSTANCE = new ThreadPriorityProvider();
    ThreadPriorityProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        // Debug mode forces -1, with all bits set, so every mask check passes. Otherwise
        // java_threadpriority is read from the cold-boot repo, falling back to getNone.
        // Without a strategy service the app is taken as out of debug mode.
        IStrategyApi strategy = ServiceLocator.instance().get(IStrategyApi.class);
        return Integer.valueOf(strategy != null && strategy.isDebugOpen() ? -1 : Keva.getRepo("ab_repo_cold_boot").getInt("java_threadpriority", TaskTypeFlags.INSTANCE.getNone()));
    }
}
