package app.executor2;

import df2.a0_2;

import app.feed.callbacks.a_2;
import kotlin.jvm.internal.Lambda;

final class RunnableTask extends Lambda implements a_2 {
   final Runnable runnable;

   RunnableTask(Runnable runnable) {
      super(0);
      this.runnable = runnable;
   }

   /**
    * Runs the wrapped Runnable; the returned object is the same on every call.
    */
   public Object c() {
      this.run();
      return a0_2.a;
   }

   public final void run() {
      this.runnable.run();
   }
}
