/*
 * Supplies filter metas, decides which filters it accepts and maps a filter code to its paths.
 */
package app.filter3;

import java.util.List;

import filterdata.FilterMeta;

public interface FilterSource {
    boolean accepts(FilterMeta filterMeta);

    List<FilterMeta> getFilterMetas();

    FilterPaths getPaths(int filterCode);
}
