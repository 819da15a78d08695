/*
 * Turns an integer setting into an on/off flag for unified sharing.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class UnifiedShareSettings {
  public static final UnifiedShareSettings instance = new UnifiedShareSettings();

  private final int getVhCount() {
    return SettingsManager.d().e("im_unified_share_vh", 0);
  }

  private UnifiedShareSettings() {}

  public final boolean isUnifiedShareEnabled() {
    // Only positive values enable it: 1 gives true, while the default 0 and any negative value
    // give false.
    return getVhCount() > 0;
  }
}
