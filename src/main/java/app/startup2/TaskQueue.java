package app.startup2;

import android.content.Context;

import app.meta.AppContext;
import app.task.CpuTask;

import component.Component;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import tasks.Task;
import tasks.TaskType;

/**
 * The launch tasks that the triggers run, one queue per type in arrival order. CPU tasks of the
 * IDLE type wait in a cache of their own, which the idle trigger takes one or all at a time.
 */
public final class TaskQueue {
    private final Map<TaskType, List<Task>> queues = new EnumMap<>(TaskType.class);
    private final List<Task> idleCache = new ArrayList<>();

    /** Queues the given items that are launch tasks of the given type. */
    public synchronized void dispatchComponents(TaskType type, List<? extends Component> components) {
        for (Component component : components) {
            if (component instanceof Task && ((Task) component).type() == type) {
                if (type == TaskType.IDLE && component instanceof CpuTask) {
                    idleCache.add((Task) component);
                } else {
                    queue(type).add((Task) component);
                }
            }
        }
    }

    private List<Task> queue(TaskType type) {
        List<Task> queue = queues.get(type);
        if (queue == null) {
            queue = new ArrayList<>();
            queues.put(type, queue);
        }
        return queue;
    }

    public synchronized boolean hasTask(TaskType type) {
        return !queue(type).isEmpty();
    }

    /** Takes the next task of the type off its queue, or null. */
    public synchronized Task peekTask(TaskType type) {
        List<Task> queue = queue(type);
        return queue.isEmpty() ? null : queue.remove(0);
    }

    /** The next task of the type, left in its queue, or null. */
    public synchronized Task findTask(TaskType type) {
        List<Task> queue = queue(type);
        return queue.isEmpty() ? null : queue.get(0);
    }

    /** Whether a queued task has a priority above 1. */
    public synchronized boolean hasHighPriority() {
        for (List<Task> queue : queues.values()) {
            for (Task task : queue) {
                if (task.priority() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void runTask(Task task) {
        Context context = AppContext.INSTANCE.getContext();
        task.run(context);
    }

    public synchronized boolean hasIdleTasks() {
        return !idleCache.isEmpty();
    }

    public synchronized Task takeIdleTask() {
        return idleCache.isEmpty() ? null : idleCache.remove(0);
    }

    /** Takes all cached idle tasks; the delay is the pace at which the trigger comes back. */
    public synchronized List<Task> takeIdleTasks(long delay) {
        List<Task> taken = new ArrayList<>(idleCache);
        idleCache.clear();
        return taken;
    }
}
