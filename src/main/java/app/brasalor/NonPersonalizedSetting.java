/*
 * Supplies the boolean A/B setting non_personalized_suggested_accounts, defaulting to false, as a
 * zero-argument function for a Kotlin lazy holder.
 */
package app.brasalor;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NonPersonalizedSetting extends Lambda<Boolean> implements Function0<Boolean> {
   public static final NonPersonalizedSetting INSTANCE = new NonPersonalizedSetting();

   NonPersonalizedSetting() {
      super(0);
   }

   public final Boolean invoke() {
      return AbTestManager.getInstance().getBooleanValue(true, "non_personalized_suggested_accounts", 31744, false);
   }
}
