/*
 * Adapts a CameraCapture to CameraCaptureControl: init and each setter check their arguments and
 * hand them to the wrapped capture, while transform and release fall back to the interface
 * defaults, so transform returns its input and release does nothing.
 */
package camera;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.CameraCapture;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.CameraRecorder;

import camera.api.Transform;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureImpl implements CameraCaptureControl {
   private final CameraCapture camera;

   @Override
   public Transform transform(Transform transform) {
      return CameraCaptureControl.DefaultImpls.transform(this, transform);
   }

   @Override
   public void release() {
      CameraCaptureControl.DefaultImpls.release(this);
   }

   @Override
   public void init(Context context, VECameraSettings settings) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.camera.H(context, settings);
   }

   @Override
   public void setCaptureListener(CameraRecorder.CaptureListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.camera.S(listener);
   }

   @Override
   public void setVeListener(VEListener.CameraEngineListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.camera.Q(listener);
   }

   @Override
   public void setCert(Cert cert) {
      // Unlike the other setters, the cert is passed on without a null check, so a null cert
      // reaches the capture as is.
      this.camera.L(cert);
   }

   public CameraCaptureImpl(CameraCapture cameraCapture) {
      // The capture must be non-null; the check throws before the field is set.
      Intrinsics.checkNotNullParameter(cameraCapture, "cameraCapture");
      this.camera = cameraCapture;
   }
}
