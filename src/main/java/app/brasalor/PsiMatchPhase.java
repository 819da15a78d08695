/*
 * Holds the contact-match phase, fetched once through a lazy holder from PhaseSetting, and answers
 * whether matching is on and whether it is phase one. It also keeps a static error slot that
 * callers may set and read.
 */
package app.brasalor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PsiMatchPhase {
   public static final PsiMatchPhase INSTANCE;
   /**
    * Written and read only through the accessors below; nothing in this class fills it.
    */
   private static Throwable lastError;
   private static final Lazy phaseHolder$delegate;

   static {
      PsiMatchPhase instance = new PsiMatchPhase();
      INSTANCE = instance;
      phaseHolder$delegate = LazyKt.lazy(PhaseSetting.INSTANCE);
   }

   private PsiMatchPhase() {
   }

   public final int getPhase() {
      return ((Number)phaseHolder$delegate.getValue()).intValue();
   }

   public final Throwable getLastError() {
      return lastError;
   }

   public final void setLastError(Throwable error) {
      lastError = error;
   }

   public static final boolean isPhaseEnabled() {
      PsiMatchPhase phase = INSTANCE;
      boolean enabled;
      // Phases 1 and 2 both count as enabled; 0, including the fallback after a failed lookup, and
      // any other value do not.
      if (phase.getPhase() != 1 && phase.getPhase() != 2) {
         enabled = false;
      } else {
         enabled = true;
      }

      return enabled;
   }

   public static final boolean isPhaseOne() {
      boolean phaseOne;
      // Phase 2 is enabled but not phase one, so callers can tell the two apart.
      if (INSTANCE.getPhase() == 1) {
         phaseOne = true;
      } else {
         phaseOne = false;
      }

      return phaseOne;
   }
}
