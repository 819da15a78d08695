/*
 * Holds back pulls for an inbox type until its retry initialization is recorded, and starts that
 * initialization each time it blocks.
 */
package debounce;

import com.bytedance.im.core.internal.utils.SpUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryInitRule implements DebounceRule {
   private final SpUtils spUtils;
   private final Function1<Integer, Unit> retryInit;

   public RetryInitRule(SpUtils spUtils, Function1<? super Integer, Unit> retryInit) {
      this.spUtils = spUtils;
      this.retryInit = (Function1<Integer, Unit>) retryInit;
   }

   @Override
   public boolean shouldDebounce(DebouncingParams params) {
      boolean debounce;
      if (this.spUtils.isRetryInitialized(params.getInboxType())) {
         debounce = false;
      } else {
         // This runs on every blocked check, so repeated pulls before the flag is set call
         // retryInit repeatedly.
         this.retryInit.invoke(params.getInboxType());
         debounce = true;
      }

      return debounce;
   }
}
