package camera;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.f0_2;
import com.ss.android.vesdk.p1_2;

import camera.api.Transform;

public interface CameraCaptureControl {
   Transform transform(Transform transform);

   void release();

   void init(Context context, f0_2 settings);

   void setCaptureListener(p1_2.g_2 listener);

   void setVeListener(VEListener.e_2 listener);

   void setCert(Cert cert);

   /**
    * Shared default behaviour for implementations.
    */
   final class DefaultImpls {
      /**
       * Identity: returns the given transform unchanged.
       */
      public static Transform transform(CameraCaptureControl control, Transform transform) {
         return transform;
      }

      /**
       * Intentionally empty, so delegating implementations release nothing.
       */
      public static void release(CameraCaptureControl control) {
      }
   }
}
