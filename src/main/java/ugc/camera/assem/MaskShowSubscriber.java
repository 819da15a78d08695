/*
 * Subscriber that CameraFragment attaches to needUpdateCameraLayout. A true value re-applies
 * CameraLayoutHelper's shutter layout to the captured root view, and false does nothing.
 */
package ugc.camera.assem;

import android.view.View;

import layout.CameraLayoutHelper;
import store.AssemFragment;

final class MaskShowSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   final View view;

   @Override
   public Object invoke(Object receiver, Object needUpdate) {
      showMask((AssemFragment) receiver, (Boolean) needUpdate);
      return kotlin.Unit.INSTANCE;
   }

   public final void showMask(AssemFragment $this$selectSubscribe, boolean needUpdate) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
      // The Boolean from invoke is unboxed for this parameter. The selector reads a primitive
      // getter, so the value is never null.
      if (needUpdate) {
         CameraLayoutHelper.INSTANCE.applyShutterLayout(this.view);
      }

   }

   MaskShowSubscriber(View view) {
      super(2);
      this.view = view;
   }
}
