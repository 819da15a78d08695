/*
 * Property reference to the boolean CameraLayoutState.needUpdateCameraLayout, used as
 * CameraFragment's layout selector. A receiver of another type throws ClassCastException.
 */
package ugc.camera.assem;

import app.ugc.state.CameraLayoutState;

final class NeedUpdateAccessor2 extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final NeedUpdateAccessor2 INSTANCE = new NeedUpdateAccessor2();

   @Override
   public Object get(Object receiver) {
      return ((CameraLayoutState)receiver).getNeedUpdateCameraLayout();
   }

   NeedUpdateAccessor2() {
      super(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0);
   }
}
