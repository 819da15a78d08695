/*
 * Initializer for the thread priority mask. If the strategy service reports debug open, it returns
 * -1, whose bits are all set, so every ThreadPriorityFlags check passes. Otherwise it reads
 * linux_threadpriority from the ab_repo_cold_boot Keva repository, defaulting to NONE (0).
 */
package app.config.flags;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.strategy.api.IStrategyApi;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ThreadPriorityDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final ThreadPriorityDefault INSTANCE = new ThreadPriorityDefault();

    @Override
    public final Integer invoke() {
        return ServiceLocator.instance().get(IStrategyApi.class).isDebugOpen() ? -0x1 : Keva.getRepo("ab_repo_cold_boot").getInt(
                "linux_threadpriority", ThreadPriorityFlags.INSTANCE.getNone());
    }

    ThreadPriorityDefault() {
        super(0);
    }
}
