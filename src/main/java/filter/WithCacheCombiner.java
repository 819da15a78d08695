/*
 * The combine function for the cached path of fetchDataInternal: it receives the fetcher and cache
 * observables and returns the stream callers get. The cache is tried first. A broken entry becomes
 * empty through AlterCacheMapper, and an Exception from the cache is swallowed as empty by
 * onExceptionResumeNext. Only when that stream completes without items does switchIfEmpty
 * subscribe the fetcher, whose responses also trigger an info fetch. For example, a valid cached
 * response is emitted and the fetcher is never subscribed.
 */
package filter;

import app.filter3.FilterDataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

final class WithCacheCombiner extends Lambda<Observable<FilterDataResponse>>
        implements Function2<Observable<FilterDataResponse>, Observable<FilterDataResponse>, Observable<FilterDataResponse>> {
    final boolean needLog;
    final DefaultFilterRepository repository;
    final int index;

    WithCacheCombiner(boolean needLog, DefaultFilterRepository repository, int index) {
        super(2);
        this.needLog = needLog;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Observable<FilterDataResponse> invoke(Observable<FilterDataResponse> fetcher, Observable<FilterDataResponse> cache) {
        if (this.needLog) {
            LoggerHolder.getLogger().debug("mira filter, DefaultFilterRepository#fetchDataWithReturn -> withCache");
        }

        Function1 alterFetcherCallback = new AlterFetcherCallback(this.needLog, this.repository, this.index);
        Observable<FilterDataResponse> alterFetcher = fetcher.doOnNext(response -> alterFetcherCallback.invoke(response));
        Function1<FilterDataResponse, ObservableSource<? extends FilterDataResponse>> alterCacheMapper = new AlterCacheMapper(this.needLog);
        Observable<FilterDataResponse> alterCache = cache.<FilterDataResponse>flatMap(response -> alterCacheMapper.invoke(response))
                .onExceptionResumeNext(Observable.empty());
        Observable<FilterDataResponse> result = alterCache.switchIfEmpty(alterFetcher);
        return result;
    }
}
