/*
 * Runs submitted runnables on a shared task dispatcher. It reads the priority, Wi-Fi-only flag and
 * target process from PriorityRunnable instances and uses defaults for plain runnables. The
 * dispatcher is fetched lazily and cached in a static volatile field that every instance shares.
 */
package im.streak.exec;

import java.util.concurrent.Executor;

import app.rpc.PriorityRunnable;

import tasks.DispatcherProvider;
import tasks.RunnableTask;
import tasks.Task;
import tasks.TaskDispatcher;

public class PriorityExecutor implements Executor {

    private static volatile TaskDispatcher dispatcher;

    @Override
    public void execute(Runnable runnable) {

        // A null runnable is dropped without an exception.
        if (runnable == null) {
            return;
        }
        Task.Priority priority = Task.Priority.NORMAL;
        boolean isWifiOnly = false;
        int targetProcess = 0;

        // Map the request priority onto the task priority.
        if (runnable instanceof PriorityRunnable) {
            PriorityRunnable priorityRunnable = (PriorityRunnable) runnable;

            // Values outside 0 to 3 keep the NORMAL default, so a priority of 7 runs as NORMAL.
            int realPriority = priorityRunnable.priority();
            if (realPriority == 0) {
                priority = Task.Priority.LOW;
            } else if (1 == realPriority) {
                priority = Task.Priority.NORMAL;
            } else if (2 == realPriority) {
                priority = Task.Priority.HIGH;
            } else if (3 == realPriority) {
                priority = Task.Priority.IMMEDIATE;
            }
            isWifiOnly = priorityRunnable.isWifiOnly();
            targetProcess = priorityRunnable.getTargetProcess();
        }

        if (dispatcher == null) {
            dispatcher = DispatcherProvider.getDispatcher();
        }
        RunnableTask task = new RunnableTask("NetExecutor", priority, targetProcess, runnable, isWifiOnly);
        // Tasks flagged Wi-Fi-only go to executeNow; all other tasks are queued with enqueue.
        if (isWifiOnly) {
            dispatcher.executeNow(task);
        } else {
            dispatcher.enqueue(task);
        }
    }
}
