/*
 * Main-looper singleton Handler that gathers Runnables in a copy-on-write queue. postTask appends
 * a task and reschedules one static drain runnable at the front of the message queue. drainTasks
 * then moves the queued tasks there in their original order.
 */
package app.assem;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;


import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssemMainHandler extends Handler {
    public static final AssemMainHandler instance = new AssemMainHandler();

    private static final Lazy taskQueue = LazyKt.lazy(TaskQueueFactory.INSTANCE);
    private static final Runnable drainTaskRunnable = () -> {
        drainOnMain();
        return;
    };

    private AssemMainHandler() {
        super(Looper.getMainLooper());
    }

    public final CopyOnWriteArrayList<Runnable> getTaskQueue() {
        return (CopyOnWriteArrayList) taskQueue.getValue();
    }

    private static final void drainOnMain() {
        instance.drainTasks();
    }

    public final void postTask(final Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        getTaskQueue().add(task);

        Runnable drainTask = AssemMainHandler.drainTaskRunnable;
        // Cancels any pending drain, so a burst of posts reschedules a single front-of-queue
        // drain.
        removeCallbacks(drainTask);
        postAtFrontOfQueue(drainTask);
    }

    public final void drainTasks() {

        // Reversed because each postAtFrontOfQueue jumps ahead of the previous one: [A,B,C] is
        // posted as C, B, A and so runs A, B, C. Only snapshot entries are removed afterwards, so
        // tasks added meanwhile wait for the next drain.
        List snapshot = CollectionsKt.reversed(getTaskQueue());
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            postAtFrontOfQueue((Runnable) it.next());
        }

        for (Object task : snapshot) {
            getTaskQueue().remove(task);
        }
    }
}
