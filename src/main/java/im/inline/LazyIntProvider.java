/*
 * Zero-argument function that reads the inline message interval from DmPushPermissionSettings,
 * used as the lazy initializer for InlineMessageManager.
 */
package im.inline;

import dm.config.DmPushPermissionSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyIntProvider extends Lambda<Integer> implements Function0<Integer> {

   public static final LazyIntProvider INSTANCE = new LazyIntProvider();

   LazyIntProvider() {
      // Arity 0, matching Function0.
      super(0);
   }

   @Override
   public final Integer invoke() {
      return DmPushPermissionSettings.INSTANCE.getInlineMsgInterval();
   }
}
