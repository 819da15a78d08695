package app.filter3;

import java.util.List;

import app.datasource2.Model;
import app.filter2.FilterItem;
import filterdata.FilterMeta;

/**
 * All four Model type arguments are lists of FilterMeta or FilterItem. The wildcards let lists of
 * subtypes fit.
 */
public interface FilterListPipeline extends Model<List<? extends FilterMeta>, List<? extends FilterItem>, List<? extends FilterMeta>, List<? extends FilterItem>> {
}
