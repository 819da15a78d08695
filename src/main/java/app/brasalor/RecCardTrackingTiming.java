package app.brasalor;

import df2.h_2;
import df2.i_2;

public final class RecCardTrackingTiming {
   public static final RecCardTrackingTiming INSTANCE;
   private static final h_2 valueHolder$delegate;

   static {
      RecCardTrackingTiming instance = new RecCardTrackingTiming();
      INSTANCE = instance;
      valueHolder$delegate = i_2.b(RecCardTrackingSetting.INSTANCE);
   }

   private RecCardTrackingTiming() {
   }

   private final int getTimingMode() {
      return ((Number)valueHolder$delegate.getValue()).intValue();
   }

   /**
    * Optimized only when the mode is exactly 1. The default 0 and any other mode count as not
    * optimized.
    */
   public final boolean isOptimized() {
      boolean optimized;
      if (getTimingMode() == 1) {
         optimized = true;
      } else {
         optimized = false;
      }

      return optimized;
   }
}
