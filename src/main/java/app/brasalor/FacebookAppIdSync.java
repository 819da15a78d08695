/*
 * Exposes the facebook_mt_appid_sync A/B value as a boolean. The value is fetched through a lazy
 * holder on first use and reused afterwards.
 */
package app.brasalor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FacebookAppIdSync {
   public static final FacebookAppIdSync INSTANCE;
   private static final Lazy valueHolder$delegate;

   static {
      FacebookAppIdSync instance = new FacebookAppIdSync();
      INSTANCE = instance;
      valueHolder$delegate = LazyKt.lazy(FacebookAppIdSetting.INSTANCE);
   }

   private FacebookAppIdSync() {
   }

   private final int getValue() {
      return ((Number)valueHolder$delegate.getValue()).intValue();
   }

   public final boolean isEnabled() {
      boolean enabled;
      // Only exactly 1 enables it; the default 0 and any other number, such as 2, read as
      // disabled.
      if (getValue() == 1) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }
}
