/*
 * Reports whether ExtendableContainerFactory dispatches to extension components. The flag lives in
 * a holder class that is initialised on the first isEnabled call; it starts true and is never
 * changed here.
 */
package app.hybrid;

public class FeatureGate {
   public static boolean isEnabled() {
      return FeatureGate.GateHolder.checkEnabled();
   }

   static ContainerFactory getContainerFactory() {
      return null;
   }

   private static class GateHolder {
      private static boolean enabled = true;

      static {
         FeatureGate.getContainerFactory();
      }

      static boolean checkEnabled() {
         return readEnabled();
      }

      private static boolean readEnabled() {
         return enabled;
      }
   }

   public interface ContainerFactory {
   }
}
