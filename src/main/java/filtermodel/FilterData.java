package filtermodel;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;

import filterdata.FilterMeta;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The camera's filter list as the filter repository fetched it: every filter, and the filters of each effect category in panel order. */
public final class FilterData {
    private final List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable;

    public FilterData(List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable) {
        this.filterTable = filterTable;
    }

    public List<Pair<EffectCategoryResponse, List<FilterMeta>>> getFilterTable() {
        return filterTable;
    }

    /** The filters of all categories, in table order. */
    public List<FilterMeta> getFilters() {
        List<FilterMeta> filters = new ArrayList<>();
        for (Pair<EffectCategoryResponse, List<FilterMeta>> row : filterTable) {
            filters.addAll(row.getSecond());
        }
        return filters;
    }
}
