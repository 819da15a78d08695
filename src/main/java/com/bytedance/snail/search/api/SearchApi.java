/*
 * Declares the search-page entry point and how callers reach its implementation:
 * locator.getService() resolves a SearchApi through ServiceLocator on first use, and
 * SearchApiDefaults fills in omitted arguments before calling enterSearchPage.
 */
package com.bytedance.snail.search.api;

import android.view.View;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface SearchApi {
  final class SearchApiLocator {
    static final SearchApi.SearchApiLocator instance = new SearchApi.SearchApiLocator();

    /**
     * Resolved on the first getValue and reused after that; the supplier asks ServiceLocator for
     * the registered SearchApi.
     */
    static private final Lazy<SearchApi> service = LazyKt.lazy(SearchApiSupplier.instance);

    public final SearchApi getService() {
      return service.getValue();
    }

    private SearchApiLocator() {
    }
  }

  // Applies the default arguments selected by the bit mask.
  final class SearchApiDefaults {
    public static void enterSearchPage(
        SearchApi thiz, View view, SnailEnterFrom snailEnterFrom, String from, int mask, Object h) {
      // A non-null h is rejected before any call is made.
      if (h != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterSearchPage");
      }
      // Bit 4 of mask means from was omitted, so null is passed. For example, mask 4 gives
      // enterSearchPage(view, e, null), while mask 0 keeps from.
      thiz.enterSearchPage(view, snailEnterFrom, (mask & 4) != 0 ? null : from);
    }
  }

  static final SearchApi.SearchApiLocator locator = SearchApi.SearchApiLocator.instance;

  void enterSearchPage(View view, SnailEnterFrom snailEnterFrom, String from);
}
