/*
 * Reads the integer A/B setting contact_match_with_psi_filter_phase2 as a zero-argument function
 * for PsiMatchPhase's lazy holder, defaulting to 0.
 */
package app.brasalor;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhaseSetting extends Lambda<Integer> implements Function0<Integer> {
   public static final PhaseSetting INSTANCE = new PhaseSetting();

   PhaseSetting() {
      super(0);
   }

   public final Integer invoke() {
      int value;
      try {
         value = AbTestManager.getInstance().getIntValue(true, "contact_match_with_psi_filter_phase2", 31744, 0);
      } catch (Exception e) {
         value = 0;
      }

      return value;
   }
}
