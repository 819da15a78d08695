/*
 * Reads the reaction count interval in seconds from settings each time it is asked, with a fixed
 * fallback.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class ReactionCountSettings {
  public static final ReactionCountSettings instance = new ReactionCountSettings();

  /**
   * 7 * 24 * 60 * 60 = 604800 seconds, which is seven days.
   */
  public static final long defaultIntervalSeconds = 7 * 24 * 60 * 60;

  public final long getReactionCountIntervalSeconds() {
    try {
      return SettingsManager.d().f("im_reaction_as_count_interval_in_seconds", defaultIntervalSeconds);
    } catch (Exception e) {
      return defaultIntervalSeconds;
    }
  }

  private ReactionCountSettings() {}
}
