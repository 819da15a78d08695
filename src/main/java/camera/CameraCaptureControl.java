/*
 * Declares calls that set up a camera capture from a context and settings, and attach a capture
 * listener, an engine listener and a cert; DefaultImpls gives implementers fallbacks for transform
 * and release.
 */
package camera;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.CameraRecorder;

import camera.api.Transform;

public interface CameraCaptureControl {
   Transform transform(Transform transform);

   void release();

   void init(Context context, VECameraSettings settings);

   void setCaptureListener(CameraRecorder.CaptureListener listener);

   void setVeListener(VEListener.CameraEngineListener listener);

   void setCert(Cert cert);

   /**
    * Shared default behaviour for implementations.
    */
   final class DefaultImpls {
      /**
       * The given transform is returned unchanged.
       */
      public static Transform transform(CameraCaptureControl control, Transform transform) {
         return transform;
      }

      public static void release(CameraCaptureControl control) {
      }
   }
}
