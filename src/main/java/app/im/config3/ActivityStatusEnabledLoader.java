/*
 * Derives the enabled flag from the lazily loaded accuracy config, for the enabled holder in
 * ActivityStatusSettings.
 */
package app.im.config3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ActivityStatusEnabledLoader extends Lambda<Boolean> implements Function0<Boolean> {
  public static final ActivityStatusEnabledLoader instance = new ActivityStatusEnabledLoader();

  ActivityStatusEnabledLoader() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    // Reading the config here resolves the shared config holder first, so the config loader always
    // runs before this one finishes.
    return ActivityStatusSettings.getConfigOf(ActivityStatusSettings.instance).isEnable();
  }
}
