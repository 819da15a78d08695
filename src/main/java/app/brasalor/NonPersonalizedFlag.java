package app.brasalor;

import df2.h_2;
import df2.i_2;

public final class NonPersonalizedFlag {
   public static final NonPersonalizedFlag INSTANCE;
   private static final h_2 valueHolder$delegate;

   static {
      NonPersonalizedFlag instance = new NonPersonalizedFlag();
      INSTANCE = instance;
      valueHolder$delegate = i_2.b(NonPersonalizedSetting.INSTANCE);
   }

   private NonPersonalizedFlag() {
   }

   private final boolean getValue() {
      return ((Boolean)valueHolder$delegate.getValue()).booleanValue();
   }

   /**
    * Returns the experiment value unchanged; false is the default passed in
    * NonPersonalizedSetting.
    */
   public final boolean isNonPersonalized() {
      return this.getValue();
   }
}
