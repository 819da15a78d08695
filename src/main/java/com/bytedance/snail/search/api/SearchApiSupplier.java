/*
 * Initializer for the Lazy in SearchApi's locator: invoke asks the global ServiceLocator for the
 * registered SearchApi, so the lookup waits until a caller first needs the service.
 */
package com.bytedance.snail.search.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchApiSupplier extends Lambda<SearchApi> implements Function0<SearchApi> {
  public static final SearchApiSupplier instance = new SearchApiSupplier();

  @Override
  public final SearchApi invoke() {
    return ServiceLocator.instance().get(SearchApi.class);
  }

  SearchApiSupplier() {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }
}
