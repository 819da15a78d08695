/*
 * Turns a cached filter response into the stream that WithCacheCombiner tries before the network
 * fetcher. A response flagged as broken becomes an empty Observable, so the combiner's
 * switchIfEmpty falls through to the fetcher; any other response is re-emitted unchanged as a
 * single item. With needLog set, it also logs the category names of the response's filter table
 * and its filter count.
 */
package filter;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.tools.utils.Logger;

import filterdata.FilterMeta;

import app.filter3.FilterDataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

final class AlterCacheMapper extends Lambda<ObservableSource<? extends FilterDataResponse>>
        implements Function1<FilterDataResponse, ObservableSource<? extends FilterDataResponse>> {
    final boolean needLog;

    AlterCacheMapper(boolean needLog) {
        super(1);
        this.needLog = needLog;
    }

    @Override
    public final ObservableSource<? extends FilterDataResponse> invoke(FilterDataResponse cachedResponse) {
        if (this.needLog) {
            Logger logger = LoggerHolder.getLogger();
            StringBuilder builder = new StringBuilder().append("mira filter, alterCache -> filterTable=");
            List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable = cachedResponse.getData().getFilterTable();
            // collectionSizeOrDefault presizes the list to the table's size, or to 10 if the table
            // is not a Collection.
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTable, 10));
            for (Pair<EffectCategoryResponse, List<FilterMeta>> item : filterTable) {
                names.add(item.getFirst().getName());
            }

            logger.debug(builder.append(names).append(", filter.size=").append(cachedResponse.getData().getFilters().size()).toString());
        }

        Observable<FilterDataResponse> result;
        // Completing empty instead of emitting is what triggers the fallback: with a broken cache
        // entry, callers get fresh data from the fetcher rather than the broken one.
        if (cachedResponse.getBrokenData()) {
            if (this.needLog) {
                LoggerHolder.getLogger().debug("mira filter, cachedResponse.brokenData");
            }

            result = Observable.empty();
        } else {
            result = Observable.just(cachedResponse);
        }

        return result;
    }
}
