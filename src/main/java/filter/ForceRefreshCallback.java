/*
 * Runs as a doOnNext side effect on each response of a forced fetch, where no cache is involved.
 * It logs when needLog is set, then passes the response's filters to fetchFilterInfo with index as
 * the minimum amount. The forced path therefore starts an info fetch for every fetched response.
 */
package filter;

import app.filter3.FilterDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

final class ForceRefreshCallback extends Lambda implements Function1 {
    final boolean needLog;
    final DefaultFilterRepository repository;
    final int index;

    ForceRefreshCallback(boolean needLog, DefaultFilterRepository repository, int index) {
        super(1);
        this.needLog = needLog;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public Object invoke(Object response) {
        this.onForceRefreshResult((FilterDataResponse) response);
        return Unit.INSTANCE;
    }

    public final void onForceRefreshResult(FilterDataResponse filterDataResponse) {
        if (this.needLog) {
            LoggerHolder.getLogger().debug("mira filter, DefaultFilterRepository#fetchDataWithReturn -> forceRefresh");
        }

        // The response first goes through passThrough, which returns it unchanged.
        DefaultFilterRepository.fetchInfoForList(this.repository, DefaultFilterRepository.passThroughWrap(this.repository, filterDataResponse).getData().getFilters(), this.index);
    }
}
