/*
 * Deprecated accessor that returns null, so callers get no provider.
 */
package compat;

import legacy.LegacyProvider;

public class LegacyCompat {

   @Deprecated
   public static LegacyProvider getLegacyProvider() {
      return null;
   }
}
