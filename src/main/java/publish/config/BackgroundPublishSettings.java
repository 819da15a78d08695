/*
 * Reports whether background publishing is on, read from an A/B-test boolean that defaults to
 * false.
 */
package publish.config;

import app.abtest2.AbTestManager;

public final class BackgroundPublishSettings {

   public static final BackgroundPublishSettings INSTANCE = new BackgroundPublishSettings();

   private BackgroundPublishSettings() {
   }

   public final boolean isBackgroundPublishEnabled() {
      return AbTestManager.getInstance().getBooleanValue(true, "moment_camera_publish_background", 31744, false);
   }
}
