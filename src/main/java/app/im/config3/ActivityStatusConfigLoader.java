/*
 * Supplies the accuracy config for the lazy holder in ActivityStatusSettings, falling back to the
 * shared default when the settings call returns null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ActivityStatusConfigLoader extends Lambda<ActivityStatusAccuracyConfig> implements Function0<ActivityStatusAccuracyConfig> {
  public static final ActivityStatusConfigLoader instance = new ActivityStatusConfigLoader();

  ActivityStatusConfigLoader() {
    super(0);
  }

  @Override
  public final ActivityStatusAccuracyConfig invoke() {
    ActivityStatusAccuracyConfig config = SettingsManager.d().j("tt_im_show_activity_status_accuracy_analysis", ActivityStatusAccuracyConfig.class, ActivityStatusSettings.defaultConfig);
    // Both branches can hand out the same static default object, because getDefaultConfig returns
    // the value passed as the fallback just above.
    return config == null ? ActivityStatusSettings.instance.getDefaultConfig() : config;
  }
}
