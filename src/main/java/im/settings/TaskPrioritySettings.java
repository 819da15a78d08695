/*
 * Exposes the task priority computed once by TaskPriorityProvider and cached in a Kotlin lazy, so
 * every later getPriority call returns that first value.
 */
package im.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskPrioritySettings {

    public static final TaskPrioritySettings INSTANCE;
    private final static Lazy priorityLazy;

    static {
        INSTANCE = new TaskPrioritySettings();
        priorityLazy = LazyKt.lazy(TaskPriorityProvider.INSTANCE);
    }

    private TaskPrioritySettings() {
    }

    public final int getPriority() {
        return (int) priorityLazy.getValue();
    }
}
