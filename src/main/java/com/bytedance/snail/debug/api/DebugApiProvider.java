/*
 * Zero-argument function behind DebugApi's lazy instance, asking the service locator for the
 * registered DebugApi.
 */
package com.bytedance.snail.debug.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import service.locator.ServiceLocator;

final class DebugApiProvider extends Lambda<DebugApi> implements Function0<DebugApi> {
  public static final DebugApiProvider INSTANCE = new DebugApiProvider();

  DebugApiProvider() {
    // Arity zero, matching Function0.
    super(0);
  }

  @Override
  public final DebugApi invoke() {
    return ServiceLocator.instance().get(DebugApi.class);
  }
}
