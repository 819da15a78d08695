/*
 * Final map step of fetchDataInternal: it unwraps the FilterData from each response the caller
 * receives. With needLog set, it first logs the category names of the filter table and the filter
 * count. Since it runs after the validator, only responses that passed validation are logged here.
 */
package filter;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.tools.utils.Logger;

import filtermodel.FilterData;
import filterdata.FilterMeta;

import app.filter3.FilterDataResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

final class FilterDataLogger extends Lambda<FilterData> implements Function1<FilterDataResponse, FilterData> {
    final boolean needLog;

    FilterDataLogger(boolean needLog) {
        super(1);
        this.needLog = needLog;
    }

    @Override
    public final FilterData invoke(FilterDataResponse it) {
        if (this.needLog) {
            Logger logger = LoggerHolder.getLogger();
            StringBuilder builder = new StringBuilder().append("mira filter, DefaultFilterRepository#fetchDataWithReturn -> ret -> filterTable=");
            List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable = it.getData().getFilterTable();
            // Presized to the table's size, or to 10 when the table is not a Collection.
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTable, 10));
            for (Pair<EffectCategoryResponse, List<FilterMeta>> item : filterTable) {
                names.add(item.getFirst().getName());
            }

            logger.debug(builder.append(names).append(", filter.size=").append(it.getData().getFilters().size()).toString());
        }

        return it.getData();
    }
}
