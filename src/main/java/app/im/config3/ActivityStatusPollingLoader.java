/*
 * Derives the polling entry list from the lazily loaded accuracy config, for the polling holder in
 * ActivityStatusSettings.
 */
package app.im.config3;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ActivityStatusPollingLoader extends Lambda<List<Object>> implements Function0<List<Object>> {
  public static final ActivityStatusPollingLoader instance = new ActivityStatusPollingLoader();

  ActivityStatusPollingLoader() {
    super(0);
  }

  @Override
  public final List<Object> invoke() {
    // Returns the config's own list field, so this holder and the config refer to one list object.
    return ActivityStatusSettings.getConfigOf(ActivityStatusSettings.instance).getPollingConfigList();
  }
}
