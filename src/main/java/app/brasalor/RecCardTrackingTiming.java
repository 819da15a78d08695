/*
 * Turns the rec_card_show_event_tracking_report_timing_opt A/B value into a boolean. The value is
 * fetched lazily on first use and reused afterwards.
 */
package app.brasalor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecCardTrackingTiming {
   public static final RecCardTrackingTiming INSTANCE;
   private static final Lazy valueHolder$delegate;

   static {
      RecCardTrackingTiming instance = new RecCardTrackingTiming();
      INSTANCE = instance;
      valueHolder$delegate = LazyKt.lazy(RecCardTrackingSetting.INSTANCE);
   }

   private RecCardTrackingTiming() {
   }

   private final int getTimingMode() {
      return ((Number)valueHolder$delegate.getValue()).intValue();
   }

   public final boolean isOptimized() {
      boolean optimized;
      // Only mode 1 counts as optimized; the default 0 and any other mode, such as 2, do not.
      if (getTimingMode() == 1) {
         optimized = true;
      } else {
         optimized = false;
      }

      return optimized;
   }
}
