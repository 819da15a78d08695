/*
 * Wraps a Runnable as a Kotlin zero-argument function so the scheduler can call it. invoke runs
 * the runnable and returns Unit.
 */
package app.executor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RunnableTask extends Lambda implements Function0 {
   final Runnable runnable;

   RunnableTask(Runnable runnable) {
      super(0);
      this.runnable = runnable;
   }

   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   public final void run() {
      this.runnable.run();
   }
}
