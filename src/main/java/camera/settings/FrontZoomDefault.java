/*
 * Reads camera_default_front_zoom from AbTestManager as a float on each call, passing 1.0 as the
 * last argument, half the 2.0 used for the back zoom.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class FrontZoomDefault {
  public static final FrontZoomDefault INSTANCE = new FrontZoomDefault();

  private FrontZoomDefault() {
  }

  public final float getFrontZoom() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getFloat(
        true,
        "camera_default_front_zoom",
        31744,
        1.0F
    );
  }
}
