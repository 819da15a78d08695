/*
 * Supplies the publish configuration stored under "moment_camera_publish_config", and never
 * returns null. When the lookup yields null, the shared DEFAULT_CONFIG is returned, so every
 * caller without stored settings shares that one instance.
 */
package publish.config;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class MomentCameraPublishSettings {

   public static final MomentCameraPublishSettings INSTANCE = new MomentCameraPublishSettings();

   /**
    * A fresh PublishConfig: delay 0, running task limit 1, retries 0.
    */
   public static final PublishConfig DEFAULT_CONFIG = new PublishConfig();

   private MomentCameraPublishSettings() {
   }

   public final PublishConfig getConfig() {
      SettingsManager manager = SettingsManager.d();
      Class<PublishConfig> cls = PublishConfig.class;
      PublishConfig defaultConfig = DEFAULT_CONFIG;
      PublishConfig config = (PublishConfig) manager.j("moment_camera_publish_config", cls, defaultConfig);
      // Falls back to the default when the lookup returns null.
      return config != null ? config : defaultConfig;
   }
}
