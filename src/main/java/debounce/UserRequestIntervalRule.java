/*
 * Debounces a pull that arrives less than thresholdMs after the inbox's last recorded pull, with a
 * missing one counted as zero. With threshold 1000 and last 5000, a pull at 5600 blocks and one at
 * 6000 passes.
 */
package debounce;

public final class UserRequestIntervalRule implements DebounceRule {
   private final int thresholdMs;

   public UserRequestIntervalRule(int thresholdMs) {
      this.thresholdMs = thresholdMs;
   }

   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      Long lastPull = (Long)params.getBufferState().getLastPullTimestamps().get(params.getInboxType());
      long lastPullMs = lastPull == null ? 0L : lastPull;
      return params.getCurrentTime() - lastPullMs < (long)this.thresholdMs;
   }
}
