package app.im.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.m_2;

@SettingsKey
public final class ImConfigSettings {
  public static final m_2 DEFAULT_CONFIG = null;
  
  public static final ImConfigSettings INSTANCE = new ImConfigSettings();
  
  /**
   * Returns null when the key has no value or reading it throws. Any Throwable is swallowed, so
   * callers must handle null.
   */
  public final m_2 getImConfig() {
    m_2 m;
    try {
      m = (m_2) SettingsManager.getInstance().getValue("im_config", m_2.class, DEFAULT_CONFIG);
    } catch (Throwable throwable) {
      m = DEFAULT_CONFIG;
    } 
    return m;
  }
  
  private ImConfigSettings() {}
}
