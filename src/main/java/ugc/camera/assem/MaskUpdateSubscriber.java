/*
 * Subscriber that CameraLayoutFragment2 attaches to needUpdateCameraLayout. A true value
 * re-applies the mask layout to the captured view, and false leaves the mask untouched.
 */
package ugc.camera.assem;

import android.view.View;

import com.bytedance.snail.ugc.impl.ui.widget.RoundedCornerMaskView;

import layout.CameraLayoutHelper;
import store.AssemFragment;

final class MaskUpdateSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   final View view;

   @Override
   public Object invoke(Object receiver, Object needUpdate) {
      updateMask((AssemFragment) receiver, (Boolean) needUpdate);
      return kotlin.Unit.INSTANCE;
   }

   public final void updateMask(AssemFragment $this$selectSubscribe, boolean needUpdate) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
      if (needUpdate) {
         // The cast holds because CameraLayoutFragment2 builds this subscriber only after its view
         // passed the RoundedCornerMaskView check. Any other view would throw ClassCastException.
         CameraLayoutHelper.INSTANCE.applyMaskLayout((RoundedCornerMaskView)this.view);
      }

   }

   MaskUpdateSubscriber(View view) {
      super(2);
      this.view = view;
   }
}
