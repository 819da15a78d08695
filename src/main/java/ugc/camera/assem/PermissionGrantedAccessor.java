/*
 * Property reference to PermissionState.onPermissionGranted, whose getter returns an AssemEvent.
 * CameraPermissionFragment uses it to drive PermissionGrantedSubscriber, and get throws on any
 * other receiver type.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

final class PermissionGrantedAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final PermissionGrantedAccessor INSTANCE = new PermissionGrantedAccessor();

   @Override
   public Object get(Object receiver) {
      return ((PermissionState)receiver).getOnPermissionGranted();
   }

   PermissionGrantedAccessor() {
      super(PermissionState.class, "onPermissionGranted", "getOnPermissionGranted()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
   }
}
