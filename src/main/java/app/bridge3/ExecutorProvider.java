/*
 * Chooses the executor for normal background work, trying a thread pool dependency first and a
 * default executor last.
 */
package app.bridge3;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend;

import java.util.concurrent.ExecutorService;

import hostdepend.HostDependHolder;

import app.di.ServiceLocator;
import executor.ExecutorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorProvider {
	public static final ExecutorProvider INSTANCE = new ExecutorProvider();

	private ExecutorProvider() {
	}

	public final ExecutorService getExecutor(ServiceLocator locator) {
		HostDependHolder runtime;
		IHostThreadPoolExecutorDepend threadPoolDepend;
		// The locator's holder counts only if locator, holder and its thread pool dependency are
		// all non-null; otherwise the global holder is tried, leaving threadPoolDepend null if
		// that holder is absent.
		if (locator == null || (runtime = locator.get(HostDependHolder.class)) == null || (threadPoolDepend = runtime.getThreadPoolDepend()) == null) {
			runtime = HostDependHolder.Companion.getInstance();
			threadPoolDepend = runtime != null ? runtime.getThreadPoolDepend() : null;
		}


		ExecutorService executorService;
		if (threadPoolDepend != null) {
			executorService = threadPoolDepend.getNormalThreadExecutor();
			if (executorService != null) {
				return executorService;
			}
		}

		// Reached when no dependency was found or it gave no executor; the check throws
		// IllegalStateException if this one is null too.
		executorService = ExecutorHolder.getDefaultExecutor();
		Intrinsics.checkExpressionValueIsNotNull(executorService, "TTExecutors.getNormalExecutor()");
		return executorService;
	}
}
