/*
 * Runs queued boot-finish tasks one per round, and message 1201 starts each round. onItemsLoaded
 * and onRefresh post the first message. handleMessage may postpone it while the idle monitor's
 * ratio is above the sparse ratio, then scheduleBootFinishTask peeks a task and hands it to an
 * executor chosen from its executor type and the parallel flags; the worker may change the thread
 * priority while the task runs. When the minimum sparse interval is 0 or less, the next round is
 * posted at once at a fixed interval; otherwise the worker posts it after the task ends, with a
 * delay derived from the run time.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.lifecycle.AppState;
import app.lifecycle.BootStage;
import app.lifecycle.TriggerHandler;
import app.boot.flags.PriorityFlags;
import app.boot.flags.SparseBootConfig;
import app.boot.flags.StartupFlags;
import app.boot.flags.TriggerDelayFlags;
import app.executor.ExecutorHolder;
import app.meta.AppContext;
import app.monitor.DebugSwitch;
import app.monitor.IdleMonitor;
import app.monitor.ThreadMonitor;
import app.startup2.TaskQueue;
import app.task.ExecutorPool;
import task.pool.ExecutorType;
import app.task.PriorityTask;
import component.Component;
import tasks.Task;
import task.TaskManager;
import tasks.TaskType;
import app.trace.TraceReporter;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BootFinishTrigger2 extends BaseTrigger2 implements Handler.Callback
{
    /**
     * Set on the first onRefresh with the debug switch on; checkBootFinishDone subtracts it when
     * reporting the total time of all boot-finish tasks.
     */
    private long startTime;
    private boolean started;
    /**
     * While false (before onRefresh or after onClear), handleMessage consumes 1201 without running
     * anything, which ends the chain.
     */
    private boolean active;
    private long cachedDelay;
    /**
     * 2 when onRefresh saw high-priority work, 1 otherwise; scheduleBootFinishTask returns it to 1
     * and marks a priority change, which adds the trigger delay to the next wait, once the next
     * task found is not a PriorityTask or has priority 1 or lower.
     */
    private int priorityState = 1;
    private String tag = "BootFinishTrigger";
    private final int maxDelayCount = 4;
    private int suppressedCount;
    private boolean allDoneLogged;
    private TriggerHandler handler = new TriggerHandler(this);

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        super.onItemsLoaded(components);
        // Outside the cold-boot start stage a round starts at once; the hasMessages check keeps
        // just one 1201 pending.
        if (AppState.INSTANCE.getBootStage() != BootStage.COLD_BOOT_BEGIN)
        {
            TaskManager.INSTANCE.getTaskQueue().hasHighPriority();

            if (!this.handler.hasMessages(1201))
            {
                this.handler.sendMessageDelayed(1201, 0L);
            }
        }
    }

    @Override
    public TaskType getTriggerType()
    {
        return TaskType.BOOT_FINISH;
    }

    @Override
    public void onRefresh()
    {
        long delay;

        if (DebugSwitch.isEnabled(AppContext.INSTANCE.getContext()) && !this.started)
        {
            this.startTime = System.currentTimeMillis();
            SparseBootConfig config = SparseBootConfig.INSTANCE;

            // The monitor starts only for a positive sparse ratio, and handleMessage postpones
            // only after the monitor reports ready.
            if (config.getSparseRatio() > 0.0F)
            {
                IdleMonitor.INSTANCE.start(config.getSparseExtraDelay());
            }

            this.started = true;
        }

        this.active = true;

        if (StartupFlags.INSTANCE.isPriorityTuningEnabled())
        {
            // Under priority tuning a pending message wins and no second round is queued.
            if (this.handler.hasMessages(1201))
            {
                return;
            }

            TaskManager manager = TaskManager.INSTANCE;
            if (manager.getTaskQueue().hasHighPriority())
            {
                this.priorityState = 2;
                delay = 1000L;
            }
            else
            {
                this.priorityState = 1;
                delay = TriggerDelayFlags.INSTANCE.getTriggerDelay();
            }

            if (manager.isLogEnabled())
            {
                Log.i("bootfinishTask:", "start bootfinish");
            }

            this.handler.sendMessageDelayed(1201, delay);
        }
        else
        {
            // Without tuning the pending check applies only with the lego flag on; otherwise every
            // refresh queues another 1201 after the trigger delay.
            if (StartupFlags.isLegoEnabled() && this.handler.hasMessages(1201))
            {
                return;
            }

            this.handler.sendMessageDelayed(1201, TriggerDelayFlags.INSTANCE.getTriggerDelay());
        }
    }

    @Override
    public void onClear()
    {
        this.active = false;
        IdleMonitor.INSTANCE.stop();
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");

        if (this.active)
        {
            IdleMonitor monitor = IdleMonitor.INSTANCE;
            SparseBootConfig config;

            // Postpone while the monitored load is above the configured ratio, at most maxDelayCount times
            if (monitor.getReadyFlag().get())
            {
                // With maxDelayCount 4, checks above the ratio raise the count to 1, 2 and 3, each
                // re-posting after the sparse extra delay; the fourth raises it to 4, resets it
                // and falls through, so a task runs after at most three postponements.
                if (monitor.getIdleRatio() > (config = SparseBootConfig.INSTANCE).getSparseRatio() && this.suppressedCount < this.maxDelayCount)
                {
                    ++this.suppressedCount;
                    if (this.suppressedCount != this.maxDelayCount)
                    {
                        Log.d(monitor.getTag(), "trigger suppression delayCount:" + this.suppressedCount);
                        this.handler.sendMessageDelayed(1201, config.getSparseExtraDelay());
                        return true;
                    }

                    this.suppressedCount = 0;
                }
            }

            this.suppressedCount = 0;
            this.scheduleBootFinishTask();
        }

        return true;
    }

    /**
     * One round: picks the next task, dispatches it and arranges the next round; the Ref holders
     * let the worker lambdas read changePriority and write the run time into duration.
     */
    private final void scheduleBootFinishTask()
    {
        TaskManager manager = TaskManager.INSTANCE;
        TaskQueue taskQueue = manager.getTaskQueue();
        TaskType taskType = TaskType.BOOT_FINISH;
        Task task = taskQueue.peekTask(taskType);
        Task priorityTask = manager.getTaskQueue().findTask(taskType);
        Ref.BooleanRef changePriority = new Ref.BooleanRef();

        // findTask's result only decides the priority change: a PriorityTask above priority 1
        // keeps state 2, while a lower one, a non-PriorityTask or null resets it.
        if (StartupFlags.INSTANCE.isPriorityTuningEnabled() && this.priorityState == 2)
        {
            if (priorityTask instanceof PriorityTask)
            {
                if (((PriorityTask) priorityTask).priority() <= 1)
                {
                    changePriority.element = true;
                    this.priorityState = 1;
                }
            }
            else
            {
                changePriority.element = true;
                this.priorityState = 1;
            }
        }

        if (task != null)
        {
            Ref.LongRef duration = new Ref.LongRef();

            if (task instanceof PriorityTask)
            {
                ExecutorService executor;
                ExecutorType executorType = ((PriorityTask) task).getExecutorType();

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
                        if (manager.isParallelEnabled())
                        {
                            // The force-parallel flag overrides the task's isParallel; parallel
                            // mode selects the CPU executor, otherwise the general one.
                            executor = ExecutorPool.INSTANCE.getCpuExecutor(!PriorityFlags.INSTANCE.isForceParallel() ? task.isParallel() : true);
                        }
                        else
                        {
                            executor = ExecutorPool.INSTANCE.getExecutor(!PriorityFlags.INSTANCE.isForceParallel() ? task.isParallel() : true);
                        }

                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                executor.execute(() -> runTaskWithPriority(task, duration, this, changePriority));
            }
            else if (manager.isParallelEnabled())
            {
                // Tasks without an executor type go to the CPU executor with
                // runTaskWithPriorityBoost in parallel mode, else to the general executor with
                // runTaskOnMainPriority.
                ExecutorPool.INSTANCE.getCpuExecutor(!PriorityFlags.INSTANCE.isForceParallel() ? task.isParallel() : true).execute(() -> runTaskWithPriorityBoost(task, duration, this, changePriority));
            }
            else
            {
                ExecutorPool.INSTANCE.getExecutor(!PriorityFlags.INSTANCE.isForceParallel() ? task.isParallel() : true).execute(() -> runTaskOnMainPriority(task, duration, this, changePriority));
            }
        }
        else
        {
            // With no task ready, half the minimum sparse interval is passed as the run time, so
            // doubling yields about the minimum: 300 gives 150, then 300; 301 gives 150, then 300,
            // raised to 301 by the clamp.
            this.rescheduleBootFinishTask(changePriority.element, SparseBootConfig.INSTANCE.getFinishMinSparse() / 2);
        }

        if (task != null)
        {
            String taskName = task.name();

            if (taskName != null)
            {
                Log.e("boot_finish_execute", taskName);
            }
        }

        // Runs on the dispatching thread right away, while the worker may still be running; it
        // posts the next round only in fixed-interval mode.
        this.checkBootFinishDone(changePriority.element);
    }

    /**
     * Worker body for a PriorityTask: changes the thread priority from the task priority, runs the
     * task, restores the saved priority, stores the elapsed time in duration and requests the next
     * round.
     */
    private static final void runTaskWithPriority(Task task, Ref.LongRef duration, BootFinishTrigger2 this_, Ref.BooleanRef changePriority)
    {
        Intrinsics.checkNotNullParameter(duration, "$duration");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(changePriority, "$changePriority");
        long start = System.currentTimeMillis();
        ThreadMonitor.startMonitor();
        int oriPriority = Thread.currentThread().getPriority();

        StartupFlags flags;
        PriorityTask internalTask;

        // Under tuning only tasks of priority 1 or lower change the thread: the task priority
        // itself, +1 or +2 in min, low or mid mode, so priority 1 gives 1, 2 or 3; with no mode
        // set the thread keeps its priority.
        if (StartupFlags.INSTANCE.isPriorityTuningEnabled())
        {
            internalTask = (PriorityTask) task;
            if (internalTask.priority() <= 1)
            {
                flags = StartupFlags.INSTANCE;
                if (flags.isMinPriorityMode())
                {
                    Thread.currentThread().setPriority(internalTask.priority());
                }
                else if (flags.isLowPriorityMode())
                {
                    Thread.currentThread().setPriority(internalTask.priority() + 1);
                }
                else if (flags.isMidPriorityMode())
                {
                    Thread.currentThread().setPriority(internalTask.priority() + 2);
                }
            }
        }
        else
        {
            internalTask = (PriorityTask) task;
            // Without tuning, tasks above 1 get four levels more, e.g. 3 gives 7;
            // Thread.setPriority throws IllegalArgumentException above 10, so priorities above 6
            // fail here.
            if (internalTask.priority() > 1)
            {
                Thread.currentThread().setPriority(internalTask.priority() + 4);
            }
        }

        TaskQueue taskQueue = TaskManager.INSTANCE.getTaskQueue();
        taskQueue.runTask(task);
        Thread.currentThread().setPriority(oriPriority);
        duration.element = System.currentTimeMillis() - start;
        Log.d(this_.tag, task.name() + ":" + duration.element);
        this_.rescheduleBootFinishTask(changePriority.element, duration.element);
    }

    /**
     * Worker body for other tasks on the CPU executor: under tuning the thread runs at 1, 2 or 3
     * in min, low or mid mode and is restored afterwards.
     */
    private static final void runTaskWithPriorityBoost(Task task, Ref.LongRef duration, BootFinishTrigger2 this_, Ref.BooleanRef changePriority)
    {
        Intrinsics.checkNotNullParameter(duration, "$duration");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(changePriority, "$changePriority");
        long start = System.currentTimeMillis();
        ThreadMonitor.startMonitor();

        TaskQueue taskQueue;
        StartupFlags flags = StartupFlags.INSTANCE;
        if (flags.isPriorityTuningEnabled())
        {
            int oriPriority = Thread.currentThread().getPriority();

            if (flags.isMinPriorityMode())
            {
                Thread.currentThread().setPriority(1);
            }
            else if (flags.isLowPriorityMode())
            {
                Thread.currentThread().setPriority(2);
            }
            else if (flags.isMidPriorityMode())
            {
                Thread.currentThread().setPriority(3);
            }

            taskQueue = TaskManager.INSTANCE.getTaskQueue();
            taskQueue.runTask(task);
            Thread.currentThread().setPriority(oriPriority);
        }
        else
        {
            taskQueue = TaskManager.INSTANCE.getTaskQueue();
            taskQueue.runTask(task);
        }

        duration.element = System.currentTimeMillis() - start;
        Log.d(this_.tag, task.name() + ":" + duration.element);
        this_.rescheduleBootFinishTask(changePriority.element, duration.element);
    }

    /**
     * Like runTaskWithPriorityBoost, but for the general executor, and under tuning it always runs
     * the task at priority 1 whatever the mode.
     */
    private static final void runTaskOnMainPriority(Task task, Ref.LongRef duration, BootFinishTrigger2 this_, Ref.BooleanRef changePriority)
    {
        Intrinsics.checkNotNullParameter(duration, "$duration");
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(changePriority, "$changePriority");
        long start = System.currentTimeMillis();
        ThreadMonitor.startMonitor();

        TaskQueue taskQueue;
        if (StartupFlags.INSTANCE.isPriorityTuningEnabled())
        {
            int oriPriority = Thread.currentThread().getPriority();
            Thread.currentThread().setPriority(1);
            taskQueue = TaskManager.INSTANCE.getTaskQueue();
            taskQueue.runTask(task);
            Thread.currentThread().setPriority(oriPriority);
        }
        else
        {
            taskQueue = TaskManager.INSTANCE.getTaskQueue();
            taskQueue.runTask(task);
        }

        duration.element = System.currentTimeMillis() - start;
        Log.d(this_.tag, task.name() + ":" + duration.element);
        this_.rescheduleBootFinishTask(changePriority.element, duration.element);
    }

    /**
     * Fixed-interval mode: with a minimum sparse interval of 0 or less and tasks left, the next
     * round follows after finishSparse, plus the trigger delay on a priority change. Once no task
     * remains nothing is posted, and with the debug switch on the total time is reported once and
     * the idle monitor stopped.
     */
    private final void checkBootFinishDone(boolean changePriority)
    {
        SparseBootConfig config;

        if ((config = SparseBootConfig.INSTANCE).getFinishMinSparse() <= 0L && TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.BOOT_FINISH))
        {
            long delay = config.getFinishSparse();

            if (changePriority)
            {
                delay += TriggerDelayFlags.INSTANCE.getTriggerDelay();
            }
            this.handler.sendMessageDelayed(1201, delay);
        }
        else if (!this.allDoneLogged && !TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.BOOT_FINISH) && DebugSwitch.isEnabled(AppContext.INSTANCE.getContext()))
        {
            long duration = System.currentTimeMillis() - this.startTime;
            this.allDoneLogged = true;
            IdleMonitor.INSTANCE.stop();
            TraceReporter.getInstance().bootFinishTaskDuration("AllBootfinishCost", duration);
            Log.d(this.tag, "all bootfinish task finish duration:" + duration);
        }
    }

    /**
     * Adaptive mode, called by the worker after each task and by scheduleBootFinishTask when none
     * was ready; posts nothing unless the minimum sparse interval is positive and boot-finish
     * tasks remain.
     */
    private final void rescheduleBootFinishTask(boolean changePriority, long duration)
    {
        SparseBootConfig config;
        if ((config = SparseBootConfig.INSTANCE).getFinishMinSparse() > 0L && TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.BOOT_FINISH))
        {
            long interval = this.cachedDelay;

            if (interval <= 0L)
            {
                // Twice the last run time, kept between the minimum and twice the regular interval
                interval = duration * 2L;

                long minInterval = config.getFinishMinSparse();
                long maxInterval = config.getFinishSparse() * 2L;
                // With minimum 100 and finishSparse 500, a 30 ms run gives 60, raised to 100; 80
                // ms gives 160; 700 ms gives 1400, cut to 1000.
                interval = interval > minInterval ? (interval >= maxInterval ? maxInterval : interval) : minInterval;

                if (changePriority)
                {
                    interval += TriggerDelayFlags.INSTANCE.getTriggerDelay();
                }
            }

            this.handler.sendMessageDelayed(1201, interval);
        }
    }
}
