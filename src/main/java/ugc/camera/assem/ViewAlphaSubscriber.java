/*
 * Subscriber that CameraFragment attaches to the permission show flag. It dims and disables the
 * captured root view while the flag is true.
 */
package ugc.camera.assem;

import android.view.View;

import store.AssemFragment;

final class ViewAlphaSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   final View view;

   @Override
   public Object invoke(Object receiver, Object itemShow) {
      updateAlpha((AssemFragment) receiver, (Boolean) itemShow);
      return kotlin.Unit.INSTANCE;
   }

   public final void updateAlpha(AssemFragment $this$selectSubscribe, boolean itemShow) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
      // True gives alpha 0.4 with setEnabled(false), and false restores alpha 1.0 with
      // setEnabled(true), so each value exactly reverses the other.
      if (itemShow) {
         this.view.setAlpha(0.4F);
         this.view.setEnabled(false);
      } else {
         this.view.setAlpha(1.0F);
         this.view.setEnabled(true);
      }

   }

   ViewAlphaSubscriber(View view) {
      super(2);
      this.view = view;
   }
}
