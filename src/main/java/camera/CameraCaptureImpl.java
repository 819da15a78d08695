package camera;

import android.content.Context;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.d0_2;
import com.ss.android.vesdk.f0_2;
import com.ss.android.vesdk.p1_2;

import camera.api.Transform;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureImpl implements CameraCaptureControl {
   private final d0_2 camera;

   @Override
   public Transform transform(Transform transform) {
      // DefaultImpls.transform returns its argument, so the transform passes through unchanged.
      return CameraCaptureControl.DefaultImpls.transform(this, transform);
   }

   @Override
   public void release() {
      // No-op; the wrapped camera is not released here.
      CameraCaptureControl.DefaultImpls.release(this);
   }

   @Override
   public void init(Context context, f0_2 settings) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.camera.H(context, settings);
   }

   @Override
   public void setCaptureListener(p1_2.g_2 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.camera.S(listener);
   }

   @Override
   public void setVeListener(VEListener.e_2 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.camera.Q(listener);
   }

   @Override
   public void setCert(Cert cert) {
      // Unlike the other setters, cert is not null-checked before passing on.
      this.camera.L(cert);
   }

   public CameraCaptureImpl(d0_2 cameraCapture) {
      // Intrinsics throws here, so camera is never null afterwards.
      Intrinsics.checkNotNullParameter(cameraCapture, "cameraCapture");
      this.camera = cameraCapture;
   }
}
