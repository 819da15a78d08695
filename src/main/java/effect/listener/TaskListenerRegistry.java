/*
 * Maps task ids to their listeners in a ConcurrentHashMap, so threads can register, look up and
 * remove listeners concurrently.
 */
package effect.listener;

import java.util.concurrent.ConcurrentHashMap;

public final class TaskListenerRegistry {

    private final ConcurrentHashMap<String, TaskListener<?>> listeners =
            new ConcurrentHashMap<String, TaskListener<?>>();

    public final <T> void register(String taskId, TaskListener<T> listener) {
        // Replaces any listener already stored under the same id. A null id or null listener
        // throws NullPointerException.
        listeners.put(taskId, listener);
    }

    public final <T> TaskListener<T> get(String taskId) {
        TaskListener<T> found;
        Object obj = listeners.get(taskId);
        // An unknown id yields null, because null fails instanceof. The cast to the caller's T is
        // not checked.
        if (obj instanceof TaskListener) {
            found = (TaskListener<T>) obj;
        } else {
            found = null;
        }
        return found;
    }

    public final void unregister(String taskId) {
        listeners.remove(taskId);
    }

    public final void clear() {
        listeners.clear();
    }
}
