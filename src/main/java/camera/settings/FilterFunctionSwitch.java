/*
 * Reads cam_add_filter_function from AbTestManager on each call, passing true as the last
 * argument, where the beauty switch passes false.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class FilterFunctionSwitch {
  public static final FilterFunctionSwitch INSTANCE = new FilterFunctionSwitch();

  private FilterFunctionSwitch() {
  }

  public final boolean isFilterFunctionEnabled() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getBoolean(
        true,
        "cam_add_filter_function",
        31744,
        true
    );
  }
}
