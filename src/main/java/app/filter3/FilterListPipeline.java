package app.filter3;

import java.util.List;

import app.datasource2.Model;
import filtermodel.FilterInfo;
import io.reactivex.Observable;
import app.filter2.FilterItem;
import filterdata.FilterMeta;

/**
 * All four Model type arguments are lists of FilterMeta or FilterItem. The wildcards let lists of
 * subtypes fit.
 */
public interface FilterListPipeline extends Model<List<? extends FilterMeta>, List<? extends FilterItem>, List<? extends FilterMeta>, List<? extends FilterItem>> {
    /** The download state and paths of each of the filters. */
    Observable<List<FilterInfo>> fetchInfo(List<FilterMeta> filterMetas);
}
