/*
 * Singleton that reads the cam_post_auto_save_local boolean from AbTestManager on every
 * isAutoSaveLocal call and returns it unchanged, passing false as the final argument.
 */
package camera.settings;

import app.abtest2.AbTestManager;

public final class AutoSaveLocal {
  public static final AutoSaveLocal INSTANCE = new AutoSaveLocal();

  private AutoSaveLocal() {
  }

  public final boolean isAutoSaveLocal() {
    AbTestManager api = AbTestManager.getInstance();
    return api.getBoolean(
        true,
        "cam_post_auto_save_local",
        31744,
        false
    );
  }
}
