/*
 * Adapts a scheduler worker to a shutdown-capable Executor. Each instance creates its own worker
 * from the default scheduler. execute wraps each runnable in a RunnableTask and schedules it on
 * that worker, and shutdown cancels the worker.
 */
package app.executor2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scheduler.Schedulers;
import scheduler.TaskScheduler;

public final class CoroutineExecutor implements ShutdownExecutor {
   public static final CoroutineExecutor.Companion Companion = new CoroutineExecutor.Companion(null);
   private final TaskScheduler.Worker dispatcher;

   public CoroutineExecutor() {
      this.dispatcher = Schedulers.getDefault().createWorker();
   }

   public void execute(Runnable runnable) {
      // A null runnable fails here before anything is scheduled.
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      TaskScheduler.Worker.DefaultImpls.schedule$default(this.dispatcher, 0L, new RunnableTask(runnable), 1, null);
   }

   public void shutdown() {
      // Shutdown does nothing beyond cancelling the worker created in the constructor.
      this.dispatcher.cancel();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
