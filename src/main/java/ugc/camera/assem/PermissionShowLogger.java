/*
 * Stateless subscriber for the permission show event. It is kept as one shared instance because it
 * captures nothing, and it only writes a debug log line.
 */
package ugc.camera.assem;

import android.util.Log;

import store.AssemFragment;
import assem.vm.EventWrapper;

final class PermissionShowLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final PermissionShowLogger INSTANCE = new PermissionShowLogger();

   @Override
   public Object invoke(Object receiver, Object event) {
      logShow((AssemFragment) receiver, (EventWrapper) event);
      return kotlin.Unit.INSTANCE;
   }

   public final void logShow(AssemFragment $this$selectSubscribe, EventWrapper<kotlin.Unit> event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
      // A null event produces no log. Only a non-null EventWrapper leads to the "ugc_permission"
      // debug entry.
      if (event == null) {
         return;
      } else {
         Log.d("ugc_permission", "setOnPermissionShow");
      }
   }

   PermissionShowLogger() {
      super(2);
   }
}
