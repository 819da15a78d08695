/*
 * Cache adapter set in the withCache configuration; it hands each cached response to the
 * repository's passThrough, which returns it unchanged.
 */
package filter;

import app.filter3.FilterDataResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CacheFilterAdapter extends Lambda<FilterDataResponse> implements Function1<FilterDataResponse, FilterDataResponse> {
    final DefaultFilterRepository repository;

    CacheFilterAdapter(DefaultFilterRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final FilterDataResponse invoke(FilterDataResponse it) {
        return DefaultFilterRepository.passThroughWrap(repository, it);
    }
}
