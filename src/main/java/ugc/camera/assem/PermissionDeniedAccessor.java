/*
 * Property reference to PermissionState.onPermissionDenny, whose getter returns an AssemEvent.
 * CameraPermissionFragment uses it to drive PermissionDeniedSubscriber, and get throws on any
 * other receiver type.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

final class PermissionDeniedAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final PermissionDeniedAccessor INSTANCE = new PermissionDeniedAccessor();

   @Override
   public Object get(Object receiver) {
      return ((PermissionState)receiver).getOnPermissionDenny();
   }

   PermissionDeniedAccessor() {
      super(PermissionState.class, "onPermissionDenny", "getOnPermissionDenny()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
   }
}
