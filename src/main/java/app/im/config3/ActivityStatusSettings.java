/*
 * A singleton exposing the activity-status accuracy config and the values derived from it. Each
 * value is computed once, on first access, by Kotlin lazy holders backed by the loader singletons.
 */
package app.im.config3;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

@SettingsKey
public final class ActivityStatusSettings {
  public static final ActivityStatusSettings instance = new ActivityStatusSettings();
  /**
   * Mask 3 gives enable false and an empty list; the loaders read this field only when a holder is
   * first resolved, which is after class setup.
   */
  public static final ActivityStatusAccuracyConfig defaultConfig = new ActivityStatusAccuracyConfig(false, null, 3, null);

  private static final Lazy<ActivityStatusAccuracyConfig> configDelegate = LazyKt.lazy(ActivityStatusConfigLoader.instance);
  private static final Lazy<Boolean> enabledDelegate = LazyKt.lazy(ActivityStatusEnabledLoader.instance);
  private static final Lazy<List<Object>> pollingDelegate = LazyKt.lazy(ActivityStatusPollingLoader.instance);

  private ActivityStatusSettings() {
  }

  /**
   * A static bridge that lets the loaders in this package reach the private getConfig.
   */
  public static final ActivityStatusAccuracyConfig getConfigOf(ActivityStatusSettings settings) {
    return settings.getConfig();
  }

  public final ActivityStatusAccuracyConfig getDefaultConfig() {
    return defaultConfig;
  }

  private final ActivityStatusAccuracyConfig getConfig() {
    return configDelegate.getValue();
  }

  public final boolean isEnabled() {
    return enabledDelegate.getValue();
  }
}
