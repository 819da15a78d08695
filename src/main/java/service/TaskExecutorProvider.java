/*
 * Returns the located TaskExecutor, or the no-op executor, which drops tasks, when none is
 * registered.
 */
package service;

import service.locator.ServiceLocator;

public final class TaskExecutorProvider {

    public static TaskExecutor get() {
        TaskExecutor executor = ServiceLocator.instance().get(TaskExecutor.class);
        return executor != null ? executor : TaskExecutor.NoOpTaskExecutor.INSTANCE;
    }
}
