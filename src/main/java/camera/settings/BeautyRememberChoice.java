/*
 * Reads cam_beauty_remember_last_choice from AbTestManager on each call, passing true as the last
 * argument; BeautyDefaultOn uses the answer to choose the stored toggle.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class BeautyRememberChoice {
  public static final BeautyRememberChoice INSTANCE = new BeautyRememberChoice();

  private BeautyRememberChoice() {
  }

  public final boolean isBeautyRememberLastChoice() {
    return AbTestManager.getInstance().getBoolean(
        true,
        "cam_beauty_remember_last_choice",
        31744,
        true
    );
  }
}
