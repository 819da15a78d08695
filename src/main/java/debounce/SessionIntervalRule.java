/*
 * Debounces pulls that arrive within thresholdMs of the inbox's last successful pull. A missing
 * timestamp counts as zero, so any current time of at least thresholdMs passes.
 */
package debounce;

public final class SessionIntervalRule implements DebounceRule {
   private final int thresholdMs;

   public SessionIntervalRule(int thresholdMs) {
      this.thresholdMs = thresholdMs;
   }

   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      Long lastPullSuccess = (Long)params.getBufferState().getLastPullSuccessTimestamps().get(params.getInboxType());
      long lastPullSuccessMs = lastPullSuccess == null ? 0L : lastPullSuccess;
      return params.getCurrentTime() - lastPullSuccessMs < (long)this.thresholdMs;
   }
}
