/*
 * Exposes the non_personalized_suggested_accounts A/B flag. The value is read lazily through
 * NonPersonalizedSetting on first call and then reused.
 */
package app.brasalor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NonPersonalizedFlag {
   public static final NonPersonalizedFlag INSTANCE;
   private static final Lazy valueHolder$delegate;

   static {
      NonPersonalizedFlag instance = new NonPersonalizedFlag();
      INSTANCE = instance;
      valueHolder$delegate = LazyKt.lazy(NonPersonalizedSetting.INSTANCE);
   }

   private NonPersonalizedFlag() {
   }

   private final boolean getValue() {
      // The lazy value is boxed, so it is cast back to Boolean and unboxed here.
      return ((Boolean)valueHolder$delegate.getValue()).booleanValue();
   }

   public final boolean isNonPersonalized() {
      return this.getValue();
   }
}
