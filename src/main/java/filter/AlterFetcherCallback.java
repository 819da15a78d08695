/*
 * Runs as a doOnNext side effect on each response from the network fetcher in the cached,
 * non-forced path. It logs the category names and filter count when needLog is set, then asks the
 * repository to fetch per-filter info for every filter in the response.
 */
package filter;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.tools.utils.Logger;

import filterdata.FilterMeta;

import app.filter3.FilterDataResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

final class AlterFetcherCallback extends Lambda implements Function1 {
    final boolean needLog;
    final DefaultFilterRepository repository;
    /**
     * Passed on as the minimumAmount of fetchFilterInfo; fetchDataWithReturn supplies -1.
     */
    final int index;

    AlterFetcherCallback(boolean needLog, DefaultFilterRepository repository, int index) {
        super(1);
        this.needLog = needLog;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public Object invoke(Object response) {
        this.onAlterFetchResult((FilterDataResponse) response);
        return Unit.INSTANCE;
    }

    public final void onAlterFetchResult(FilterDataResponse filterDataResponse) {
        if (this.needLog) {
            Logger logger = LoggerHolder.getLogger();
            StringBuilder builder = new StringBuilder().append("mira filter, alterFetcher -> filterTable=");
            List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable = filterDataResponse.getData().getFilterTable();
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTable, 10));
            for (Pair<EffectCategoryResponse, List<FilterMeta>> item : filterTable) {
                names.add(item.getFirst().getName());
            }

            logger.debug(builder.append(names).append(", filter.size=").append(filterDataResponse.getData().getFilters().size()).toString());
        }

        // This is the only step on the cached path that starts an info fetch, so it runs only when
        // the fetcher is actually subscribed, not when a usable cache entry is served.
        DefaultFilterRepository.fetchInfoForList(this.repository, filterDataResponse.getData().getFilters(), this.index);
    }
}
