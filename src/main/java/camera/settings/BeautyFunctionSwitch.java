/*
 * Reports whether the beauty feature is offered by reading cam_add_beauty_function from
 * AbTestManager on each call, passing false as the last argument.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class BeautyFunctionSwitch {
  public static final BeautyFunctionSwitch INSTANCE = new BeautyFunctionSwitch();

  private BeautyFunctionSwitch() {
  }

  public final boolean isBeautyFunctionEnabled() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getBoolean(
        true,
        "cam_add_beauty_function",
        31744,
        false
    );
  }
}
