/*
 * Lazy initializer behind SettingsApi's locator: invoke fetches the registered SettingsApi from
 * the global ServiceLocator, so the lookup waits until a caller first needs the service.
 */
package com.bytedance.snail.settings.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsApiSupplier extends Lambda<SettingsApi> implements Function0<SettingsApi> {
  public static final SettingsApiSupplier instance = new SettingsApiSupplier();

  @Override
  public final SettingsApi invoke() {
    return ServiceLocator.instance().get(SettingsApi.class);
  }

  SettingsApiSupplier() {
    super(0);
  }
}
