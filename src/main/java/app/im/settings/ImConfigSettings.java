/*
 * Fetches the im_config settings entry as a Gson JsonObject, returning the null default both when
 * the entry is absent and when the lookup throws.
 */
package app.im.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.JsonObject;

@SettingsKey
public final class ImConfigSettings {
  public static final JsonObject DEFAULT_CONFIG = null;
  
  public static final ImConfigSettings INSTANCE = new ImConfigSettings();
  
  public final JsonObject getImConfig() {
    JsonObject m;
    try {
      m = SettingsManager.getInstance().getValue("im_config", JsonObject.class, DEFAULT_CONFIG);
    } catch (Throwable throwable) {
      m = DEFAULT_CONFIG;
    } 
    return m;
  }
  
  private ImConfigSettings() {}
}
