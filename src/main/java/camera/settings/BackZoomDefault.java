/*
 * Reads the camera_default_back_zoom float from AbTestManager on every getBackZoom call and
 * returns it with no clamping, passing 2.0 as the last argument.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class BackZoomDefault {
  public static final BackZoomDefault INSTANCE = new BackZoomDefault();

  private BackZoomDefault() {
  }

  public final float getBackZoom() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getFloat(
        true,
        "camera_default_back_zoom",
        31744,
        2.0F
    );
  }
}
