/*
 * Property reference to PermissionState.onPermissionShow, whose getter returns an AssemEvent.
 * CameraPermissionFragment pairs it with PermissionShowLogger, and any other receiver type throws.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

final class PermissionShowAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final PermissionShowAccessor INSTANCE = new PermissionShowAccessor();

   @Override
   public Object get(Object receiver) {
      return ((PermissionState)receiver).getOnPermissionShow();
   }

   PermissionShowAccessor() {
      super(PermissionState.class, "onPermissionShow", "getOnPermissionShow()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
   }
}
