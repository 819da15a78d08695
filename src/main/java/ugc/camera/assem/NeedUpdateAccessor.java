/*
 * Property reference to the boolean CameraLayoutState.needUpdateCameraLayout, used as the selector
 * in CameraLayoutFragment2. get casts its receiver, so any other type throws.
 */
package ugc.camera.assem;

import app.ugc.state.CameraLayoutState;

final class NeedUpdateAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final NeedUpdateAccessor INSTANCE = new NeedUpdateAccessor();

   @Override
   public Object get(Object receiver) {
      return ((CameraLayoutState)receiver).getNeedUpdateCameraLayout();
   }

   NeedUpdateAccessor() {
      super(CameraLayoutState.class, "needUpdateCameraLayout", "getNeedUpdateCameraLayout()Z", 0);
   }
}
