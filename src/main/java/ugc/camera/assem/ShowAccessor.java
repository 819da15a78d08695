/*
 * Property reference to the boolean PermissionState.show, used by CameraPermissionFragment to
 * toggle visibility. Other receiver types throw.
 */
package ugc.camera.assem;

import app.ugc.state.PermissionState;

final class ShowAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final ShowAccessor INSTANCE = new ShowAccessor();

   @Override
   public Object get(Object receiver) {
      return ((PermissionState)receiver).getShow();
   }

   ShowAccessor() {
      super(PermissionState.class, "show", "getShow()Z", 0);
   }
}
