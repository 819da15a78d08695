/*
 * Base for Runnable tasks that carry an initial delay and an optional repeat interval. Any
 * interval above zero marks the task as repeating, so an interval of zero or less gives a one-shot
 * task. The shorter constructors default the delay and the interval to 0.
 */
package task.pool;

public abstract class RepeatableTask implements Runnable {
   private final long delay;
   private long interval;
   private boolean repeating;

   public RepeatableTask() {
      this(0L);
   }

   public RepeatableTask(long delay) {
      this(delay, 0L);
   }

   public RepeatableTask(long delay, long interval) {
      this.delay = delay;
      this.interval = interval;
      if (interval > 0L) {
         this.repeating = true;
      }

   }

   public final long getDelay() {
      return this.delay;
   }

   public final boolean isRepeating() {
      return this.repeating;
   }

   public final long getInterval() {
      return this.interval;
   }
}
