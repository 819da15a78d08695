/*
 * Chooses whether the camera opens facing front: the cam_capture_front_default remote flag is
 * passed to MomentCameraPrefs, and that lookup's answer is what gets returned.
 */
package camera.settings;

import android.util.Log;

import app.abtest2.AbTestManager;
import moment.prefs.MomentCameraPrefs;

public final class FrontCameraDefault {
  public static final FrontCameraDefault INSTANCE = new FrontCameraDefault();

  private FrontCameraDefault() {
  }

  public final boolean useFrontCamera() {
    boolean defaultFacing = AbTestManager.getInstance().getBoolean(
        true,
        "cam_capture_front_default",
        31744,
        false
    );
    boolean useFrontCamera = MomentCameraPrefs.INSTANCE.getCameraFacingFront(defaultFacing);
    // Logs the answer at warn level under the UgcCameraSettings tag on every call.
    Log.w("UgcCameraSettings", "useFrontCamera = " + useFrontCamera);
    return useFrontCamera;
  }
}
