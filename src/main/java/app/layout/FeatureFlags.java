package app.layout;

public final class FeatureFlags {
   /**
    * One static value shared by all callers; it reads false until setEnabled runs.
    */
   private static boolean enabled;

   public static final boolean getEnabled() {
      return enabled;
   }

   public static final void setEnabled(boolean enabled) {
      FeatureFlags.enabled = enabled;
   }
}
