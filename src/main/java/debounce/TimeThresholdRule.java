/*
 * Debounces priority-scene pulls while the current time is still before the threshold stored for
 * the inbox type. Every other pull reason passes this rule.
 */
package debounce;

import com.bytedance.im.core.internal.utils.SpUtils;

import dravivio.PullExtensionsKt;

public final class TimeThresholdRule implements DebounceRule {
   private final SpUtils spUtils;

   public TimeThresholdRule(SpUtils spUtils) {
      this.spUtils = spUtils;
   }

   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      return PullExtensionsKt.isPriorityScene(params.getNewRequest().getPullReason())
         && this.isBelowLimit(params.getInboxType(), params.getCurrentTime());
   }

   private final boolean isBelowLimit(int inboxType, long currentTime) {
      // The comparison is strict: a time equal to the stored threshold is no longer blocked.
      return currentTime < this.spUtils.getTimeThreshold(inboxType);
   }
}
