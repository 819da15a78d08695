/*
 * Immutable power-list parameters holding only a duration in milliseconds.
 */
package app.powerlist;

public final class TimeListParams extends PowerListParams {
   private final long durationMs;

   public TimeListParams(long durationMs) {
      this.durationMs = durationMs;
   }
}
