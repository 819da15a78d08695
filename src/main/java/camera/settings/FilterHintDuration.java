/*
 * Reads camera_default_filter_hint_duration from AbTestManager as a long on each call, passing
 * 2000 as the last argument.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class FilterHintDuration {
  public static final FilterHintDuration INSTANCE = new FilterHintDuration();

  private FilterHintDuration() {
  }

  public final long getFilterHintDuration() {
    return AbTestManager.getInstance().getLong(
        true,
        "camera_default_filter_hint_duration",
        31744,
        2000L
    );
  }
}
