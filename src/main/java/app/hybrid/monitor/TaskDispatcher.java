/*
 * Runs monitoring work off the caller's thread on one of two executors chosen by ExecutionType: a
 * single thread that runs tasks one at a time in submission order, or a pool of up to ten threads.
 * execute only submits the task, and a flag decides whether a failure to submit is rethrown. The
 * Future returned by submit is discarded, so exceptions thrown by a task itself stay inside that
 * Future and never reach the caller.
 */
package app.hybrid.monitor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher {

    public static final TaskDispatcher instance = new TaskDispatcher();
    private static final ExecutorService sequenceExecutor = Executors.newSingleThreadExecutor();
    /**
     * Core and maximum size are both 10 and the queue is unbounded, so extra tasks wait in the
     * queue rather than adding threads.
     */
    private static final ThreadPoolExecutor blockedExecutor = new ThreadPoolExecutor(10, 10, 3, TimeUnit.SECONDS, new LinkedBlockingQueue());

    static {
        ThreadPoolExecutor executor = TaskDispatcher.blockedExecutor;
        // Lets core threads also exit after 3 seconds idle, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static void executeDefault(TaskDispatcher taskDispatcher, ExecutionType executionType, boolean z, Runnable runnable, int i, Object obj) {
        // Bit 2 forces the flag to true; every caller in these files passes mask 2, so their
        // submission failures are ignored.
        if ((i & 2) != 0) {
            z = true;
        }
        taskDispatcher.execute(executionType, z, runnable);
    }

    public final void execute(ExecutionType executionType, boolean z, Runnable runnable) {
        Object result;
        Intrinsics.checkNotNullParameter(executionType, "type");
        Intrinsics.checkNotNullParameter(runnable, "task");

        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = instance.getExecutor(executionType).submit(runnable);
        } catch (Throwable th2) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        Throwable exceptionOrNull = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        // Only failures from getExecutor or submit itself land here, such as a
        // RejectedExecutionException; with the flag false, they are rethrown unchecked.
        if (exceptionOrNull != null && !z) {
            throw sneakyThrow(exceptionOrNull);
        }
    }

    public final ExecutorService getExecutor(ExecutionType executionType) {
        Intrinsics.checkNotNullParameter(executionType, "type");
        switch (executionType) {
            case Sequence:
                return sequenceExecutor;
            case Blocked:
                return blockedExecutor;
            default:
                // Reached only by an ExecutionType constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    private TaskDispatcher() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
