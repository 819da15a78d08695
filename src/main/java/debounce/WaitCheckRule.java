/*
 * Debounces a pull whenever the wait checker says this inbox type should wait; the decision rests
 * entirely with the checker.
 */
package debounce;

import checker.WaitChecker;

public final class WaitCheckRule implements DebounceRule {
   private final WaitChecker waitChecker;

   public WaitCheckRule(WaitChecker waitChecker) {
      this.waitChecker = waitChecker;
   }

   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      return this.waitChecker.shouldWait(params.getInboxType());
   }
}
