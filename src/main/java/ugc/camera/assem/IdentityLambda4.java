/*
 * Shared state function that returns its AssemFragmentState argument unchanged; a null argument
 * throws in checkNotNullParameter. CameraLayoutFragment2 passes it when requesting
 * UgcCameraLayoutVM.
 */
package ugc.camera.assem;

import app.subscribe.AssemFragmentState;

public final class IdentityLambda4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IdentityLambda4 INSTANCE = new IdentityLambda4();

   @Override
   public Object invoke(Object state) {
      return invoke((AssemFragmentState) state);
   }

   public IdentityLambda4() {
      super(1);
   }

   public final AssemFragmentState invoke(AssemFragmentState $this$null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$null, "$this$null");
      return $this$null;
   }
}
