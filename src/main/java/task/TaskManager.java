package task;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.startup2.LazyTaskRegistry;
import app.startup2.ServiceRegistry;
import app.startup2.TaskQueue;
import app.trigger.ComponentDispatcher;

import component.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tasks.Task;
import tasks.TaskLifecycle;
import tasks.TaskType;

/**
 * The launch-task runner. The application's start hands it the app's launch tasks, and it runs
 * those whose process mask takes this process (bit 1: the main process, bit 2: any other), each
 * after the tasks that its dependencies name, where its type says: MAIN ones at once on the
 * calling thread; BACKGROUND ones on the launch worker thread, the start waiting for the blocking
 * ones; deferred ones, and the BOOT_FINISH, IDLE and SPARSE ones, once the main thread is first
 * idle after the start (IDLE and deferred MAIN ones on the main thread, the others on the worker);
 * APP_BACKGROUND ones on the worker when the app first goes to the background.
 */
public final class TaskManager {
    public static final TaskManager INSTANCE = new TaskManager();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "launch-tasks");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean bootFinished;
    private final TaskQueue taskQueue = new TaskQueue();
    private final ServiceRegistry serviceRegistry = new ServiceRegistry();
    private final LazyTaskRegistry lazyTaskRegistry = new LazyTaskRegistry();
    private final ComponentDispatcher lazyItemDispatcher = new ComponentDispatcher();

    private TaskManager() {
    }

    /** The launch tasks that the triggers (app.trigger) run. */
    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    /** The lazily created items, created by name when their section's items are loaded. */
    public LazyTaskRegistry getLazyTaskRegistry() {
        return lazyTaskRegistry;
    }

    /** The launch services, created by name when a trigger asks for them. */
    public ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    public boolean isLogEnabled() {
        return false;
    }

    /** Whether CPU launch tasks go to the CPU pool rather than the trigger's executor; off. */
    public boolean isParallelEnabled() {
        return false;
    }

    /** Marks a step of a service's creation; nothing waits on these steps. */
    public void checkpoint() {
    }

    /** Items handed on together to the task queue, each under its own type, and to the lazy item dispatcher. */
    public Batch batch() {
        return new Batch();
    }

    public final class Batch {
        private final List<Component> items = new ArrayList<>();

        public void add(Component item) {
            items.add(item);
        }

        /** Tasks go to the task queue; lazily created items to their dispatcher, which creates them on the main thread. */
        public void commit() {
            for (TaskType type : TaskType.values()) {
                taskQueue.dispatchComponents(type, items);
            }
            for (Component item : items) {
                lazyItemDispatcher.onItemAdded(item);
            }
            lazyItemDispatcher.onItemsLoaded(items);
        }
    }

    /** Whether the start is over: the main thread has been idle since the last start. */
    public boolean isBootFinished() {
        return bootFinished;
    }

    public void start(Application app, List<? extends Task> launchTasks) {
        bootFinished = false;
        serviceRegistry.init(app);
        lazyTaskRegistry.init(app);
        int processBit = app.getPackageName().equals(Application.getProcessName()) ? 1 : 2;
        List<Task> atStart = new ArrayList<>();
        List<Task> afterStart = new ArrayList<>();
        List<Task> inBackground = new ArrayList<>();
        for (Task task : inDependencyOrder(launchTasks)) {
            if ((task.processMask() & processBit) == 0 || task.lifecycle() != TaskLifecycle.APPLICATION_CREATE || !task.isEnabled()) {
                continue;
            }
            TaskType type = task.type();
            if (type == TaskType.APP_BACKGROUND) {
                inBackground.add(task);
            } else if (task.isDeferred() || type == TaskType.BOOT_FINISH || type == TaskType.IDLE || type == TaskType.SPARSE) {
                afterStart.add(task);
            } else {
                atStart.add(task);
            }
        }
        List<Future<?>> blocking = new ArrayList<>();
        List<Task> queued = new ArrayList<>();
        for (Task task : atStart) {
            if (task.type() == TaskType.MAIN) {
                if (!dependenciesPlaced(task, queued)) {
                    // The worker runs in order, so this marker ends after every task queued before it.
                    await(worker.submit(() -> { }));
                    queued.clear();
                }
                task.run(app);
            } else if (task.isBlocking()) {
                queued.add(task);
                blocking.add(worker.submit(() -> task.run(app)));
            } else {
                queued.add(task);
                worker.execute(() -> task.run(app));
            }
        }
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            bootFinished = true;
            for (Task task : afterStart) {
                if (task.type() == TaskType.MAIN || task.type() == TaskType.IDLE) {
                    task.run(app);
                } else {
                    worker.execute(() -> task.run(app));
                }
            }
            return false;
        });
        if (!inBackground.isEmpty()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStop(LifecycleOwner owner) {
                    owner.getLifecycle().removeObserver(this);
                    for (Task task : inBackground) {
                        worker.execute(() -> task.run(app));
                    }
                }
            });
        }
        for (Future<?> done : blocking) {
            await(done);
        }
    }

    /** The tasks, each after those of the others that its dependencies name (by class). */
    private static List<Task> inDependencyOrder(List<? extends Task> launchTasks) {
        List<Task> ordered = new ArrayList<>();
        List<Task> left = new ArrayList<>(launchTasks);
        while (!left.isEmpty()) {
            int before = left.size();
            for (Task task : new ArrayList<>(left)) {
                if (dependenciesPlaced(task, left)) {
                    ordered.add(task);
                    left.remove(task);
                }
            }
            if (left.size() == before) {
                throw new IllegalStateException("launch tasks depend on each other in a cycle: " + left);
            }
        }
        return ordered;
    }

    private static boolean dependenciesPlaced(Task task, List<Task> left) {
        for (Object dependency : task.dependencies()) {
            for (Task other : left) {
                if (other != task && other.getClass() == dependency) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void await(Future<?> done) {
        try {
            done.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
