/*
 * Decides whether beauty starts on from the remote cam_beauty_default_on flag; a stored toggle in
 * MomentCameraPrefs takes over when BeautyRememberChoice says so.
 */
package camera.settings;

import app.abtest2.AbTestManager;
import moment.prefs.MomentCameraPrefs;

public final class BeautyDefaultOn {
  public static final BeautyDefaultOn INSTANCE = new BeautyDefaultOn();

  private BeautyDefaultOn() {
  }

  public final boolean isBeautyDefaultOn() {
    boolean remoteValue = AbTestManager.getInstance().getBoolean(
        true,
        "cam_beauty_default_on",
        31744,
        false
    );

    // The remote flag is fetched first on every call and handed to getBeautyToggle, even when the
    // stored value is what gets returned.
    if (BeautyRememberChoice.INSTANCE.isBeautyRememberLastChoice()) {
      return MomentCameraPrefs.INSTANCE.getBeautyToggle(remoteValue);
    }

    return remoteValue;
  }
}
