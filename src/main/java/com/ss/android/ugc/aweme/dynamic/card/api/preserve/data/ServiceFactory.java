/*
 * The lazy initializer behind SyriBexPreserveDataService.ServiceHolder: each invoke asks the
 * shared ServiceLocator for the registered implementation.
 */
package com.ss.android.ugc.aweme.dynamic.card.api.preserve.data;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ServiceFactory extends Lambda<SyriBexPreserveDataService> implements Function0<SyriBexPreserveDataService> {

  public static final ServiceFactory instance = new ServiceFactory();

  /**
   * Returns what ServiceLocator yields for SyriBexPreserveDataService, with no fallback here.
   */
  @Override
  public final SyriBexPreserveDataService invoke() {
    return ServiceLocator.instance().get(SyriBexPreserveDataService.class);
  }

  ServiceFactory() {
    // An arity of 0 tells the Kotlin Lambda base class that this function takes no arguments.
    super(0);
  }
}
