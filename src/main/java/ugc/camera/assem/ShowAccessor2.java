/*
 * Property reference to the boolean PermissionState.show, used by CameraFragment to dim the
 * shutter root. Other receiver types throw.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

final class ShowAccessor2 extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final ShowAccessor2 INSTANCE = new ShowAccessor2();

   @Override
   public Object get(Object receiver) {
      return ((PermissionState)receiver).getShow();
   }

   ShowAccessor2() {
      super(PermissionState.class, "show", "getShow()Z", 0);
   }
}
