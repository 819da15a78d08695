/*
 * Runs idle-category tasks off the main thread in two ways. When the looper goes idle in the
 * foreground, runIdleWork peeks one idle task and runs it, and each finished task posts 1200,
 * whose handling runs the next unless idle throttling is on; throttling instead gates the idle
 * path for 500 ms per dispatch. With the playback cache flag, idle callbacks outside that path
 * take single tasks, gated by highPriorityReady, and message 1209 takes batches on a 400 ms
 * (foreground) or 200 ms (background) period until none remain. Runnables posted to the main
 * handler reset the two ready flags.
 */
package app.trigger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.lifecycle.AppState;
import app.task.CpuTask;
import component.Component;
import app.task.ExecutorPool;
import task.pool.ExecutorType;
import tasks.Task;
import task.TaskManager;
import tasks.TaskType;

import app.lifecycle.TriggerHandler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.boot.flags.PlaybackFlags;
import app.boot.flags.StartupFlags;
import app.meta.AppContext;
import app.monitor.DebugSwitch;
import app.executor.ExecutorHolder;

public final class IdleTaskTrigger extends BaseTrigger2 implements Handler.Callback
{
    /**
     * Cleared for 500 ms after each throttled dispatch in runIdleWork; while false, idle callbacks
     * skip runIdleWork.
     */
    private boolean idleReady = true;
    /**
     * Cleared for 200 ms in the foreground or 100 ms in the background after a single cache
     * dispatch; batch dispatches leave it alone.
     */
    private boolean highPriorityReady = true;
    private TriggerHandler handler = new TriggerHandler(this);
    private final Runnable resetIdleReady;
    private final Runnable resetHighPriorityReady;

    private boolean active;

    /**
     * Registers on the current thread's message queue, so construction needs a thread with a
     * Looper; the two reset Runnables are built once and reused by every postDelayed.
     */
    public IdleTaskTrigger()
    {
        this.registerIdleHandler();
        final IdleTaskTrigger this$0 = this;
        this.resetIdleReady = () -> resetIdleReady(this$0);
        this.resetHighPriorityReady = () -> resetHighPriorityReady(this$0);
    }

    private static final void resetIdleReady(IdleTaskTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.idleReady = true;
    }

    private static final void resetHighPriorityReady(IdleTaskTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.highPriorityReady = true;
    }


    private final void registerIdleHandler()
    {
        IdleTaskTrigger trigger = this;
        Looper.myQueue().addIdleHandler(() -> onIdleQueueEmpty(trigger));
    }

    private static final boolean onIdleQueueEmpty(IdleTaskTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The handler stays registered (returns true); the cache path runs only when the regular
        // path did not, e.g. in the background or during the 500 ms throttle window.
        if (this$0.idleReady && AppState.INSTANCE.isForeground())
        {
            this$0.runIdleWork();
        }
        else if (PlaybackFlags.INSTANCE.isCacheEnabled() && this$0.highPriorityReady)
        {
            this$0.dispatchWork(TaskManager.INSTANCE.getTaskQueue().takeIdleTask(), false);
        }

        return true;
    }

    @Override
    public TaskType getTriggerType()
    {
        return TaskType.IDLE;
    }

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        super.onItemsLoaded(components);

        // Without throttling, loading starts the message-driven chain; with it, only idle
        // callbacks run idle tasks.
        if (!StartupFlags.INSTANCE.isIdleThrottleEnabled() && TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.IDLE))
        {
            this.handler.sendMessage(1200);
        }

        if (PlaybackFlags.INSTANCE.isCacheEnabled() && TaskManager.INSTANCE.getTaskQueue().hasIdleTasks())
        {
            // The first batch waits 400 ms in the foreground and 200 ms in the background;
            // handleMessage later passes the same value to takeIdleTasks.
            long delay = AppState.INSTANCE.isForeground() ? 400L : 200L;
            this.handler.sendMessageDelayed(1209, delay);
        }
    }

    /**
     * recycle is true for batch items, which skip the highPriorityReady gate; tasks must be
     * CpuTask instances, as the cast throws ClassCastException otherwise, and a null executor type
     * throws NoWhenBranchMatchedException.
     */
    private final void dispatchWork(Task task, boolean recycle)
    {
        if (task != null)
        {
            // A single dispatch blocks further idle dispatches for a short while
            if (!recycle)
            {
                this.highPriorityReady = false;
                long delay = AppState.INSTANCE.isForeground() ? 200L : 100L;
                ExecutorPool.INSTANCE.getMainHandler().postDelayed(this.resetHighPriorityReady, delay);
            }

            ExecutorService executor;
            ExecutorType executorType = ((CpuTask) task).getExecutorType();

            if (executorType == null)
            {
                throw new NoWhenBranchMatchedException();
            }

            switch (executorType)
            {
                case IO:
                    executor = ExecutorHolder.getIoExecutor();
                    Intrinsics.checkNotNullExpressionValue(executor, "getIOExecutor()");
                    break;
                case CPU:
                    executor = ExecutorPool.INSTANCE.getExecutor(task.isParallel());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            executor.execute(() -> idleTimer(task, recycle));
        }
    }

    /**
     * Runs the task on the worker and, with the debug switch on, logs its run time together with
     * the recycle flag.
     */
    private static final void idleTimer(Task task, boolean recycle)
    {
        Intrinsics.checkNotNullParameter(task, "$it");
        long start = System.currentTimeMillis();
        TaskManager.INSTANCE.getTaskQueue().runTask(task);
        long duration = System.currentTimeMillis() - start;

        if (DebugSwitch.isEnabled(AppContext.INSTANCE.getContext()))
        {
            Log.d("IdleTrigger", "handleHighProprityWorkIdle_" + recycle + "_" + task.name() + ":" + duration);
        }
    }

    private final void dispatchWorkList(List<? extends Task> task)
    {
        if (task != null)
        {
            Iterator iterator = task.iterator();

            while (iterator.hasNext())
            {
                Task internalTask = (Task) iterator.next();
                this.dispatchWork(internalTask, true);
            }
        }
    }

    /**
     * When peekTask returns null nothing runs and no 1200 is posted, so the chain stops until more
     * tasks arrive.
     */
    private final void runIdleWork()
    {
        Task task = TaskManager.INSTANCE.getTaskQueue().peekTask(TaskType.IDLE);

        if (task != null)
        {
            if (StartupFlags.INSTANCE.isIdleThrottleEnabled())
            {
                this.idleReady = false;
                ExecutorPool.INSTANCE.getMainHandler().postDelayed(this.resetIdleReady, 500L);
            }

            IdleTaskTrigger trigger = this;
            ExecutorPool.INSTANCE.getExecutor(task.isParallel()).execute(() -> runIdleWorkTimed(task, trigger));
        }
    }

    private static final void runIdleWorkTimed(Task task, IdleTaskTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        long start = System.currentTimeMillis();
        TaskManager.INSTANCE.getTaskQueue().runTask(task);
        // Posting 1200 here continues the chain when throttling is off; handleMessage decides
        // whether it runs anything.
        this$0.handler.sendMessage(1200);
        long duration = System.currentTimeMillis() - start;

        if (DebugSwitch.isEnabled(AppContext.INSTANCE.getContext()))
        {
            Log.d("IdleTrigger", task.name() + ":" + duration);
        }
    }

    @Override
    public void onRefresh()
    {
        this.active = true;
    }

    @Override
    public void onClear()
    {
        this.active = false;
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Runs for every message, 1200 and 1209 alike, whenever throttling is off.
        if (!StartupFlags.INSTANCE.isIdleThrottleEnabled())
        {
            this.runIdleWork();
        }

        if (PlaybackFlags.INSTANCE.isCacheEnabled() && msg.what == 1209)
        {
            long delay = AppState.INSTANCE.isForeground() ? 400L : 200L;
            TaskManager manager = TaskManager.INSTANCE;
            // The batch delay is passed to takeIdleTasks as well, and the 1209 cycle re-posts
            // itself while idle tasks remain.
            dispatchWorkList(manager.getTaskQueue().takeIdleTasks(delay));

            if (manager.getTaskQueue().hasIdleTasks())
            {
                this.handler.sendMessageDelayed(1209, delay);
            }
        }

        return true;
    }
}
