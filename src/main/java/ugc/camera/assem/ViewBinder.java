/*
 * Shared arity-1 function reference to PermissionLayoutBinding.bind, which
 * CameraPermissionFragment returns from getInflater to turn its inflated view into the binding.
 */
package ugc.camera.assem;

import android.view.View;

import databinding.PermissionLayoutBinding;

final class ViewBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public static final ViewBinder INSTANCE = new ViewBinder();

   @Override
   public final Object invoke(Object p0) {
      // A null view throws here before bind is reached. Any other argument must be an android View
      // for the cast to succeed.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
      return PermissionLayoutBinding.bind((View) p0);
   }

   ViewBinder() {
      super(1, PermissionLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/ugc/impl/databinding/UgcCameraRecordRequestPermissionLayoutBinding;", 0);
   }
}
