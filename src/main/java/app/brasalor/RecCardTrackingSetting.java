/*
 * Supplies the integer A/B setting rec_card_show_event_tracking_report_timing_opt, defaulting to
 * 0, as a zero-argument function for a lazy holder.
 */
package app.brasalor;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecCardTrackingSetting extends Lambda<Integer> implements Function0<Integer> {
   public static final RecCardTrackingSetting INSTANCE = new RecCardTrackingSetting();

   RecCardTrackingSetting() {
      super(0);
   }

   public final Integer invoke() {
      return AbTestManager.getInstance().getIntValue(true, "rec_card_show_event_tracking_report_timing_opt", 31744, 0);
   }
}
